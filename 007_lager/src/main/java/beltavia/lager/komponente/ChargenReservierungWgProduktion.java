/*
 * Represents a batch-pure reservation of a part for production. It is only open for batch
 * reservation while the linked Einkauf order id is 0, and in queryChargenReservierung also only
 * from its date on. Withdrawals become AbgangWgReservierung movements that are added to the part's
 * movements, after which menge is updated and the record is saved.
 */
package beltavia.lager.komponente;

import beltavia.lager.komponente.generated.ChargenReservierungWgProduktionGenerated;
import beltavia.system.MsBoolean;
import beltavia.system.MsDate;
import beltavia.system.MsMenge;
import beltavia.system.MsObject;
import beltavia.system.MsString;

public class ChargenReservierungWgProduktion extends ChargenReservierungWgProduktionGenerated {

	public ChargenReservierungWgProduktion() {
		super();
		_isGelöscht = new MsBoolean(false);
		};

	public ChargenReservierungWgProduktion(Integer id) {
		super(id);
		};

	public ChargenReservierungWgProduktion(MsObject parent) {
		// Unlike the no-argument constructor, this one registers the object with the system
		// database at once.
		super(parent);
		beltavia.system.MsSystem.getDatabase().addObject(this);
  	}

	public static void main(String[] args) {
		MsObject dummy = new ChargenReservierungWgProduktion();
		System.out.println("Dummy: " + dummy.toString());
  }

	public MsObject getSqlParent(){
		return parent();
		}

  public String infoString(){
    return super.infoString();
    }

	public MsBoolean  getIsChargenrein() {return new MsBoolean(true);};

	public boolean isChargenReservierung(){
			return true;
			};

	/**
	 * after is strict: if the reservation falls on the 10th, a query for the 9th gives false,
	 * while a query for the 10th or later gives true only when the Einkauf order id is 0.
	 */
	public boolean queryChargenReservierung(MsDate date) {
    if (getDate().after(date)) {
      return false;
    } else if (getEinkaufBestellung().getIdAsInt()==0) {
      return true;
      } else
    	  return false;
  	}

	public boolean queryChargeReservieren() {
    if (getEinkaufBestellung().getIdAsInt()==0) {
      return true;
    } else
      return false;
  	}

	/**
	 * Withdraws everything still left. getNochGeblieben is read for the movement, with storage
	 * places chosen using the flag true, and menge is then raised by it.
	 */
	public void abgangRegistrieren(){
	  AbgangWgReservierung reservierungsAbgang = new AbgangWgReservierung(
	                      getLagerTeil(),
	                      createObjectId(),
	                      getVorgangBezeichnung(),
	                      getNochGeblieben(),
	                      getLagerTeil().calcLagerPlätzeUndMengenForAbgang(true,getNochGeblieben()));
	  getLagerTeil().getBewegungen().add(reservierungsAbgang);
	  setMenge(MsMenge.add(getMenge(),getNochGeblieben()));
	  updateDatabase();
	  };

	/**
	 * The caller supplies both the withdrawn amount and the new menge, which is stored as given
	 * without any arithmetic; storage places come from the single-argument calculation.
	 */
	public void abgangRegistrieren(MsMenge abgangsMenge,MsMenge nochGeblieben){
	  AbgangWgReservierung reservierungsAbgang = new AbgangWgReservierung(
	                      getLagerTeil(),
	                      createObjectId(),
	                      new MsString("???"),
	                      abgangsMenge,
	                      getLagerTeil().calcLagerPlätzeUndMengenForAbgang(abgangsMenge));
	  getLagerTeil().getBewegungen().add(reservierungsAbgang);
	  setMenge(nochGeblieben);
	  updateDatabase();
	  };

	/**
	 * Passes the full current menge, not only the remainder, with true as the batch flag.
	 */
	public AbstractAbgang createAbgang() {
    return getLagerTeil().createAbgangWgProduktion(getVorgang(),getVorgangBezeichnung(),true,getMenge());
    }
  public boolean isReservProduktion(){return true;}
	};
