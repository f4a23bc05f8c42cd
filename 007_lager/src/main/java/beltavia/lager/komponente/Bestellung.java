/*
 * Models a purchase order for a warehouse part. The ordered amount is kept as the starting
 * quantity, and menge holds what has been delivered, starting at zero in the order's unit.
 * Deliveries become ZugangWgBestellung receipts that are added to the part's movements, after
 * which the order is written to the database. zugangRegistrieren books everything still expected
 * at once, and createVorgang books a partial delivery with a batch number. getTheDataFor and
 * storeTheDataFor compare form names ignoring case, route the order-specific forms to their fill
 * or store methods, and fall back to the superclass.
 */
package beltavia.lager.komponente;

import beltavia.lager.komponente.generated.BestellungGenerated;
import beltavia.lager.komponente.generated.HistorieItemGenerated;
import beltavia.system.MsBoolean;
import beltavia.system.MsDate;
import beltavia.system.MsMenge;
import beltavia.system.MsObject;
import beltavia.system.MsString;
import beltavia.system.MsSystem;
import beltavia.system.ObjectId;
import beltavia.system.ParameterHashtable;

public class Bestellung extends BestellungGenerated {

	public Bestellung() {
		super();
		// Only this constructor, and the constructors that chain to it, set the deletion flag to
		// false here.
		_isGelöscht = new MsBoolean(false);
		};

	public Bestellung(Integer id) {
		super(id);
		};

	public Bestellung(MsObject parent) {
		this();
		setParent(parent);
	  }

	public Bestellung(MsObject parent,
	                  ObjectId vorgangID,
	                  MsString vorgangsBezeichnung,
	                  MsString lieferant, 
	  									MsString lieferInkormation,
	  									MsMenge bestellMenge,
	                    MsDate bestellDate) {
		this();
		setParent(parent);
	
		createBewegung();
		beltavia.system.MsSystem.getDatabase().addObject(this);
		// This id is later exposed to the order-data form as EinkaufBestellposition, and the
		// designation below as einkaufsbestellnummer.
		setVorgang(vorgangID);
		setVorgangBezeichnung(vorgangsBezeichnung);
		setAusgangsMenge(bestellMenge);
		// The delivered amount starts at zero in the unit of the ordered quantity, so bestellMenge
		// must not be null; for example, ordering 50 kg gives menge 0 kg.
		setMenge(new MsMenge(0,getAusgangsMenge().getEinheit()));
		setDate(bestellDate);
	  setLieferant(lieferant);
	  setLieferinformation(lieferInkormation);
	 	};
  public String infoString(){
    return super.infoString();
    }

	public String getZugangstyp() {
  return "Bestellung";
  };

	/**
	 * Adds the whole ordered quantity, not only the part still outstanding, as an expected receipt
	 * on the next history entry at the order date.
	 */
	public HistorieItem historieItem(HistorieItem oldItem) {
    HistorieItem item = new HistorieItem(oldItem,getDate());
    item.addErwarteterZugang(getAusgangsMenge());
    return item;
    };

	/**
	 * Books everything still expected as one receipt. getNochErwartet is read for the receipt
	 * quantity, again for the storage-place calculation, and again to raise menge. Because menge
	 * is raised only after the receipt is built, the receipt and the storage places use the amount
	 * from before the update.
	 */
	public AbstractErfolgterVorgang zugangRegistrieren(){
	  ZugangWgBestellung zugangWgBestellung = new ZugangWgBestellung(
	                      getLagerTeil(),
	                      createObjectId(),
	                      getVorgangBezeichnung(),
	                      getNochErwartet(),
	                      getLagerTeil().calcLagerPlätzeUndMengen(getNochErwartet()),
	                      this          );
	  getLagerTeil().getBewegungen().add(zugangWgBestellung);
	  setMenge(MsMenge.add(getMenge(),getNochErwartet()));
	  updateDatabase();
	  return zugangWgBestellung;
	  };

	/**
	 * An order produces no outgoing movement, so callers receive null.
	 */
	public AbstractAbgang createAbgang(){
	  return null;
	  }

	/**
	 * The origin of an order is its supplier name, so getLieferant must not return null here.
	 */
	public String getHerkunft() {
    return getLieferant().get();
    }

	public boolean isBestellung() {
    return true;
    }

	/**
	 * For the Lagerverwaltung frame, compared ignoring case, the row consists of pipe-separated
	 * columns: supplier, designation, date, delivery information, part specification, ordered
	 * amount, delivered amount and unit. Any other frame gets the superclass row.
	 */
	public String tableName(String frameName) {
		if (frameName.equalsIgnoreCase("Lagerverwaltung")) {
			return new StringBuffer().append(getLieferant())
  			.append("|").append(getVorgangBezeichnung())
  			.append("|").append(getDate().toString())
  			.append("|").append(getLieferinformation())
  			.append("|").append(getLagerteilSpezifikation())
  			.append("|").append(getAusgangsMenge().mengeString())
  			.append("|").append(getMenge().mengeString())
   			.append("|").append(getAusgangsMenge().getEinheit())
        .toString();
		} else
  		return super.tableName(frameName);
  }

	public String getTyp() {
	    return  "Bestellung";
	  }

	/**
	 * Books a partial delivery with a batch number; storage places are worked out for the given
	 * quantity before the receipt is created. Its items carry the batch number, the receipt names
	 * this order and, as for a registered receipt, Einkauf is told of it.
	 */
	public void createVorgang(MsMenge menge, MsString chargenNummer) {
		// Storage places are calculated for the delivered amount first, so that the batch number
		// can be stamped on each place's item before the receipt takes the places over.
		LagerPlue4tzeUndMengen lagerplätze = getLagerTeil().calcLagerPlätzeUndMengen(menge);
		for (int i = 0; i < lagerplätze.size(); i++)
			lagerplätze.get(i).getLagerItem().setChargenNummer(chargenNummer);
	  ZugangWgBestellung vorgang = new ZugangWgBestellung(
		                                   getLagerTeil(),
		                                   createObjectId(),
		                                   new MsString("Zugang wg.Bestellung"),
		                                   menge,
		                                   lagerplätze,
		                                   this
																			);
	  getLagerTeil().getBewegungen().add(vorgang);
		// The delivered amount is booked on the order before the database is updated.
		addLiefermenge(menge);
		updateDatabase();
		// A one-element Bewegungen collection is built because the notification takes a collection
		// of receipts; the user ID comes from the client of the current thread.
		Bewegungen zugänge = new Bewegungen();
		zugänge.add(vorgang);
		Lager.getInstance().createNachrichtAnEinkaufCreateLieferungWgZugaenge(zugänge, Lager.getInstance().getUserID(MsSystem.getCurrentThread().getClient()));
	  }

	/**
	 * Subtracts the given amount through sub on the stored menge object, then writes the order to
	 * the database.
	 */
	public void subLiefermenge(MsMenge menge) {
  	getMenge().sub(menge);
  	updateDatabase();
  	}
  public static void main(String[] args) {
		MsObject dummy = new Bestellung();
		System.out.println("Dummy: "+dummy.toString());
		};

	/**
	 * The form name is logged first. Only the two order-specific frame names are handled here, and
	 * every other name is passed to the superclass.
	 */
	public ParameterHashtable getTheDataFor(String frameName) {
    MsSystem.println("Bestellung getTheDataFor: "+frameName);
    if (frameName.equalsIgnoreCase("LagerbestelldatenFrame")) {
      return getTheDataForBestelldaten();
    } else if (frameName.equalsIgnoreCase("LagerzugangMengeAendernFrame")) {
      return getTheDataForMengeAendern();  
    }  
    return super.getTheDataFor(frameName);
  }

	public ParameterHashtable getTheDataForBestelldaten() {
  	MsSystem.println("Bestellung getTheDataForBestelldaten: "+infoString());
  	// The array lists type and key pairs, and each key declared here is filled below. The three
  	// Menge entries hold the current stock, the total reservations and the ordered quantity.
  	ParameterHashtable phTable = new ParameterHashtable(new String[]{
			"String",  "spezifikation",
  			"Menge",   "mengeneinheit",
  			"Menge",   "mengeneinheit1",
  			"Menge",   "mengeneinheit2",

  			"String",  "bestelldatum",
  			"String",  "lieferantenname",
  			"String",  "lieferinformation",
  			"String",  "einkaufsbestellnummer",
  			"ObjectId","EinkaufBestellposition",
  			});
    HistorieItemGenerated hi = getLagerTeil().getHistorieItem();
    phTable.putString("spezifikation",getLagerteilSpezifikation());
    // Only the counts of stock and reservations are taken, and the order's unit is put on them
    // without conversion; for example, a stock of 12 is shown as 12 in the order's unit.
    phTable.putMenge("mengeneinheit",new MsMenge(hi.getBestand().getAnzahl(),getAusgangsMenge().getEinheit()));
    phTable.putMenge("mengeneinheit1",new MsMenge(getLagerTeil().getSummeReservierungen().getAnzahl(),getAusgangsMenge().getEinheit()));
    phTable.putMenge("mengeneinheit2",getAusgangsMenge());
  	
  	phTable.putString("bestelldatum",getDate().toString());
  	phTable.putString("lieferantenname",getLieferant());
  	phTable.putString("lieferinformation",getLieferinformation());
  	phTable.putString("einkaufsbestellnummer",getVorgangBezeichnung());
  	phTable.putObjectId("EinkaufBestellposition",getVorgang());
  	return phTable;
  }

	public void storeTheDataFor(String frameName, ParameterHashtable phTable) {
	  // Only this frame name, in any letter case, is stored by the order itself; all others go to
	  // the superclass.
	  if (frameName.equalsIgnoreCase("lagerzugangmengeaendernframe")) {
	    storeTheDataForLagerZugangMengeÄndern(phTable);
	  } else 
  		super.storeTheDataFor(frameName,phTable);
  }

	/**
	 * Books a delivery from the form values liefermenge and chargennummer. It uses the
	 * ZugangWgBestellung constructor that takes the batch number, and it does not pass this order.
	 * It then sets menge to the ordered amount minus this delivery instead of adding to it; for
	 * example, 100 ordered and 40 delivered gives 60.
	 */
	public void storeTheDataForLagerZugangMengeÄndernOld(ParameterHashtable phTable) {
  	MsMenge liefermenge = phTable.getMenge("liefermenge");
  	MsString chargenNummer = phTable.getString("chargennummer");
		LagerPlue4tzeUndMengen lagerplätze = getLagerTeil().calcLagerPlätzeUndMengen(liefermenge);
	  ZugangWgBestellung vorgang = new ZugangWgBestellung(
		                                   getLagerTeil(),
		                                   createObjectId(),
		                                   new MsString("Zugang wg.Bestellung"),
		                                   chargenNummer,
		                                   liefermenge,
		                                   lagerplätze
																			);
	  getLagerTeil().getBewegungen().add(vorgang);
    setMenge(MsMenge.sub(getAusgangsMenge(),liefermenge));
		updateDatabase();
  	}
}
