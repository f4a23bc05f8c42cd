/*
 * Represents a stock count for a warehouse part, created through the same parent, movement and
 * database sequence as the other movements. It reports itself as a stock count rather than as a
 * performed movement. In the history it feeds its counted quantity to bestand instead of recording
 * an expected receipt.
 */
package beltavia.lager.komponente;

import beltavia.lager.komponente.generated.BestandsaufnahmeGenerated;
import beltavia.system.MsDate;
import beltavia.system.MsMenge;
import beltavia.system.MsObject;

public class Bestandsaufnahme extends BestandsaufnahmeGenerated {

	public Bestandsaufnahme() {
    super();
		};

	public Bestandsaufnahme(Integer id) {
    super(id);
		};

	public Bestandsaufnahme(MsObject parent) {
    super(parent);
    }

	/**
	 * Only builds an empty instance and prints it; no parent is set and nothing is registered with
	 * the database.
	 */
	public static void main(String[] args) {
		MsObject dummy = new Bestandsaufnahme();
		System.out.println("Dummy: " + dummy.toString());
  }

  public String infoString(){
    return super.infoString();
    }

	/**
	 * Builds the next history entry from oldItem at this count's date, then hands the counted
	 * quantity to bestand.
	 */
	public HistorieItem historieItem(HistorieItem oldItem) {
    HistorieItem item = new HistorieItem(oldItem,getDate());
    item.bestand(getMenge());
    return item;
  	}

	public String getVorgangBezeichnungForBewegungen() {
    return (new StringBuffer("Bestandsaufnahme: ")).append(getVorgangBezeichnung()).toString();
  	}
  /**
   * Returns false, so a stock count is not reported as a performed movement even though it sits
   * among the part's movements.
   */
  public boolean isErfolgteBewegung() {
    return false;
    }

	public MsDate getZugangAbgangDate() {
    return getDate();
    }

	public boolean isBestandsAufnahme() {
    return true;
    }

	public String getVorgangsTyp() {
    return  ("wg. Bestandsaufnahme");
    };

	/**
	 * The starting quantity is an empty MsMenge; the counted amount is held in menge, which
	 * historieItem reads.
	 */
	public Bestandsaufnahme(MsObject parent,MsDate bestandsaufnahmedate) {
    this();
    setParent(parent);
    createBewegung();
    beltavia.system.MsSystem.getDatabase().addObject(this);
    setAusgangsMenge(new MsMenge());
    setDate(bestandsaufnahmedate);
    };

	};
