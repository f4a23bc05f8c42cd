/*
 * Manages the quantity-price tiers of an offer position as an ordered list of price-quantity
 * entries, addressed by 1-based list position. Entries are created on demand, taking their units
 * from the category or from the first entry. They can be written to XML or stored with shared
 * named-object IDs. The search methods walk the entries and price the requested quantity with
 * EinkPreisMenge's static helpers (total, discount, net). They then copy the winning entry's
 * price, discount and markup into a new order-proposal entry. Static helpers treat two (quantity,
 * price) points as a line and derive the variable cost per unit and the fixed cost.
 */
package beltavia.einkauf.komponente;

import beltavia.einkauf.komponente.generated.EinkAbstractAngebotsPreisMengeGenerated;
import beltavia.einkauf.komponente.generated.EinkAngebotsPreisMengeGenerated;
import beltavia.einkauf.komponente.generated.EinkAngebotsPreiseMengenGenerated;
import beltavia.einkauf.komponente.generated.EinkPreisMengeGenerated;
import beltavia.einkauf.komponente.generated.TwBetragProzentGenerated;
import beltavia.einkauf.komponente.generated.TwKomponentenObjectGenerated;
import beltavia.einkauf.komponente.generated.TwPreisMengeGenerated;
import beltavia.system.MsAmount;
import beltavia.system.MsCurrency;
import beltavia.system.MsEinheit;
import beltavia.system.MsFixedDecimal;
import beltavia.system.MsFound;
import beltavia.system.MsMenge;
import beltavia.system.MsObject;
import beltavia.system.MsPreis;
import beltavia.system.MsPreisEinheit;
import beltavia.system.MsSystem;
import beltavia.system.ParameterHashtable;
import beltavia.system.xmlmessages.XmlElement;
import beltavia.teamwork.komponente.Wue4hrung;
import beltavia.teamwork.komponente.generated.FirmaGenerated;
import beltavia.teamwork.komponente.generated.Wue4hrungenGenerated;

public class EinkAngebotsPreiseMengen extends EinkAngebotsPreiseMengenGenerated {

	private int MAX_MENGEN;	
	
	public EinkAngebotsPreiseMengen() {
		super();
	}

	public EinkAngebotsPreiseMengen(Integer id) {
		super(id);
	}

	public EinkAngebotsPreiseMengen(MsObject dummy) {
		super(dummy);
	}
	
	/**
	 * Demo with one price point: getVarKosten gives 50,00 / 1000 = 0,05 per unit, and getFixKosten
	 * then gives 50,00 − 0,05 · 1000 = 0.
	 */
	public static void main(String[] args){
		MsObject p = new EinkAngebotsPreiseMengen();
		System.out.println("Dummy: " + p.toString());
		MsMenge m = new MsMenge(1000);
		MsAmount a = new MsAmount("50,00");
		MsFixedDecimal resultVar = getVarKosten(m, a, null, null);
		MsSystem.println("resultVar: " + (new MsAmount(resultVar)).toString());
		MsSystem.println("Fix: " + (new MsAmount(getFixKosten(resultVar, m, a))).toString());
	}
	public String infoString(){
		return super.infoString();
	}
	
	/**
	 * Writes a "mengen" element holding a label ("Menge:" for exactly one entry, else "Mengen:")
	 * and the quantity of each of at most nine entries. Positions are probed as 1, 2, 3 and so on,
	 * and only found ones count towards the limit.
	 */
	public void appendAsXmlTo(XmlElement aParent){
		String key = "Mengen:";
		if(this.size() == 1)
			key = "Menge:";
		XmlElement e = new XmlElement("mengen");
		aParent.addXmlElement(e);
		e.addXmlElement("key",key);
		int index = 0;
		int i = 0;
		while(i<Math.min(this.size(),9)){
			index++;
			if(detectPreisMenge(index).notNil()){
				i++;
				e.addXmlElement("value",((TwPreisMengeGenerated)getPreisMenge(index)).getMenge().toString());
			}
		}
	}

	/**
	 * Returns the entry at the 1-based list position, or creates, appends and returns a new one
	 * when the position is out of range, so a lookup can grow the list.
	 */
	public EinkAngebotsPreisMenge getPreisMenge(int pos){
		MsFound gefunden = detectPreisMenge(pos);
		if(gefunden.isNil())
			return newItem(pos);
		else
			return (EinkAngebotsPreisMenge) gefunden.result();
	}
	void newMethod(){
	}
	/**
	 * Resolves by list index pos − 1, not by the entry's stored position field; the result is nil
	 * for zero, negative or beyond-size positions.
	 */
	public MsFound detectPreisMenge(int pos){
		MsFound gefunden = new MsFound();
		if(pos <= size() && pos > 0)
			gefunden.result(((EinkAngebotsPreiseMengenGenerated)this).get(pos - 1));
		return gefunden;
	}	
	/**
	 * The new entry shares this collection's parent and gets pos as its stored position.
	 */
	public EinkAngebotsPreisMenge newItem(int pos){
		EinkAngebotsPreisMenge preismenge = new EinkAngebotsPreisMenge(this.parent());
		((TwPreisMengeGenerated)preismenge).setPosition(pos);
		MsEinheit e = getKategorie().getMsEinheit();
		MsPreisEinheit pe = getKategorie().getMsPreisEinheit();
		
		// For later positions the units are copied from entry 1. On an empty list getPreisMenge(1)
		// first creates and appends entry 1, so newItem(3) appends two entries.
		if(pos > 1){//Um schon mal die normale Einheit reinzusetzen
			e 	= ((EinkAngebotsPreisMengeGenerated)getPreisMenge(1)).getAngefragtMenge().getEinheit();
			pe 	= ((EinkPreisMengeGenerated)getPreisMenge(1)).getPreisProEinheit().getEinheit();
		}
		((EinkAngebotsPreisMengeGenerated)preismenge).getAngefragtMenge().einheit(e);
		((TwPreisMengeGenerated)preismenge).getMenge().einheit(e);
		((EinkPreisMengeGenerated)preismenge).getPreisProEinheit().setEinheit(pe);
		add(preismenge);
		return preismenge;
}
	/**
	 * Returns one more than the highest stored position field, so gaps are not refilled: positions
	 * 1 and 4 give 5, and an empty list gives 1.
	 */
	public int getNewPosition(){
		int pos = 0;
		for (int i = 0; i < size(); i++) {
			if(((TwPreisMengeGenerated)((EinkAngebotsPreiseMengenGenerated)this).get(i)).getPosition().get() > pos)
				pos = ((TwPreisMengeGenerated)((EinkAngebotsPreiseMengenGenerated)this).get(i)).getPosition().get();
		}
		pos++;
		return pos;
	}
	/**
	 * Uses size() + 1, which can differ from getNewPosition when the stored positions have gaps.
	 */
	public EinkAngebotsPreisMenge newItem(){
		return newItem(size()+1);
	}
	
	/**
	 * Loads the parent from the database before handing it out as the offer position.
	 */
	public EinkAngebotsPosition getAngebotsPosition(){
		Einkauf.getEinkauf().getDatabase().queryLoadObject(parent());
		return (EinkAngebotsPosition)parent();
	}

	public void storeTheDataForEinkaufWeitereMengen(ParameterHashtable namedObjects){
		for (int i = 0; i < size(); i++) {
			((EinkAngebotsPreiseMengenGenerated)this).get(i).storeTheDataForEinkaufWeitereMengen(namedObjects);
		}
	}

	public Kategorie getKategorie(){
		return ((EinkAngebotsPosition)parent()).getKategorie();
	}
	
	/**
	 * With no entries this falls back to the company's first currency; otherwise it resolves the
	 * currency of the first entry's unit price.
	 */
	public Wue4hrung getWährung(){
		if(isEmpty())
			return ((Wue4hrungenGenerated)((FirmaGenerated)((TwKomponentenObjectGenerated)Einkauf.getEinkauf()).getFirma()).getWährungen()).first();
		return Einkauf.getWährung(((EinkPreisMengeGenerated)((EinkAngebotsPreiseMengenGenerated)this).first()).getPreisProEinheit().getWährung());
	}
	
	
	public void storeTheDataForEinkaufWeitereMengen(MsEinheit me, MsCurrency we, MsPreisEinheit pe){
		// The array declares three named-object slots, and the keys used in the put calls below
		// must match these names.
		ParameterHashtable namedObjects = new ParameterHashtable(new String[] {"NamedObjectId", "mengeneinheit", "NamedObjectId", "waehrungr", "NamedObjectId", "preiseinheit"});
		namedObjects.putNamedObjectId("mengeneinheit", Einkauf.getMengenEinheit(me).asNamedObjectId());
		namedObjects.putNamedObjectId("waehrungr", 	Einkauf.getWährung(we).asNamedObjectId());
		namedObjects.putNamedObjectId("preiseinheit", 	Einkauf.getPreisEinheit(pe).asNamedObjectId());

		for (int i = 0; i < size(); i++) {
			((EinkAngebotsPreiseMengenGenerated)this).get(i).storeTheDataForEinkaufWeitereMengen(namedObjects);
		}
	}
	
	/**
	 * Durchsucht die Mengenstaffelung nach der preiswertesten Menge.
	 */
	public EinkBestellvorschlagPreisMenge getPreisMenge(MsMenge menge, Kategorie kategorie){
		// The result always carries the requested quantity. It is returned without price data when
		// that quantity or this list is empty.
		EinkBestellvorschlagPreisMenge neu = new EinkBestellvorschlagPreisMenge(this, kategorie);
		((TwPreisMengeGenerated)neu).setMenge(menge);

		if(menge.isEmpty())
			return neu;

		if(this.isEmpty())
			return neu;

		// The comparison starts from the first entry's discounted price for the requested
		// quantity.
		MsAmount bisherigerNettoBetrag = ((EinkAngebotsPreiseMengenGenerated)this).first().getRabattPreis(menge);


		// Applies only in daily-price mode: the larger of the requested quantity and the first
		// entry's quantity, not updated inside the loop.
		MsMenge bisherigeMengeBisher = MsMenge.max(menge, ((TwPreisMengeGenerated) ((EinkAngebotsPreiseMengenGenerated)this).first()).getMenge()); 

		// Es ist nicht egal, welche Menge als erstes gefunden wird, denn alle Mengen sind zu prüfen!
		
		boolean findTagespreis = MsSystem.getProperty("tagespreisBesteMenge", "false").equals("true");
		
		
		// When the system property tagespreisBesteMenge is "true", an entry wins if its quantity
		// does not exceed the threshold above, so the last such entry is taken. Otherwise the
		// lowest net amount for the requested quantity wins.
		for(int i = 0; i < this.size(); i++) {

			EinkAngebotsPreisMenge pm = ((EinkAngebotsPreiseMengenGenerated)this).get(i);

			MsPreis preis = pm.getPreisProEinheit();
			MsFixedDecimal rabattBetrag = pm.getRabattProzent();
			
			// The total for the requested quantity at this entry's unit price, delivery
			// information and fixed amount; the discount and the net amount are derived from it.
			MsAmount summe = EinkPreisMenge.getGesamtPreis(
				menge, 
				preis, 
				pm.getLieferinformation(),
				pm.getQueryFixBetrag().get());

			MsAmount rabattPreis = EinkPreisMenge.getRabattBetrag(summe,rabattBetrag);

			MsAmount nettoBetrag = EinkPreisMenge.getSumme(summe,rabattPreis);

			
			// Ties win (>=), so among equal net amounts the later entry is kept, and zero amounts
			// never win. Example: with a seed of 100 and nets 100, 90, 95, the first entry wins
			// the tie, then 90 replaces it and 95 loses.
			if (findTagespreis ? bisherigeMengeBisher.isGreaterOrEquals(((TwPreisMengeGenerated)pm).getMenge()) : 
				bisherigerNettoBetrag.getBetrag().isGreaterOrEquals(nettoBetrag.getBetrag()) 
										&& nettoBetrag.isNotZero()
										&& bisherigerNettoBetrag.isNotZero()) {
				bisherigerNettoBetrag = nettoBetrag;
					
				((EinkPreisMengeGenerated)neu).setPreisProEinheit(preis);
				neu.setRabattProzent(rabattBetrag);
				neu.setRabattBetrag(rabattPreis);
				((TwPreisMengeGenerated)neu).setPreis(summe);
				((TwBetragProzentGenerated)neu.getAufschlag()).setBetrag(((EinkAbstractAngebotsPreisMenge)pm).getAufschlagBetrag());
				((TwBetragProzentGenerated)neu.getAufschlag()).setProzent(((EinkAbstractAngebotsPreisMenge)pm).getAufschlagProzent());

				
				

				// Links the result to the offer position of the winning entry.
				neu.setAngebotsPosition(pm.getAngebotsPosition());
			}
		}

		return neu;
	}
	
	public void setEinheiten(Kategorie kategorie){
		for (int i = 0; i < size(); i++) {
			((EinkAngebotsPreiseMengenGenerated)this).get(i).setEinheiten(kategorie);
		}
		
	}

	/**
	 * Sucht die Preismenge mit dem niedrigsten rabattierten Preis pro Einheit.
	 */
	public EinkBestellvorschlagPreisMenge getPreisMengeNew(MsMenge menge, Kategorie kategorie){
		// Unlike the search above, entries are ranked by their own discounted price per unit,
		// independent of the requested quantity. Only the winner's totals are then computed for
		// that quantity.
		EinkBestellvorschlagPreisMenge neu = 
			new EinkBestellvorschlagPreisMenge(this, kategorie);
		
		((TwPreisMengeGenerated)neu).setMenge(menge);

		if (menge.isEmpty())
			return neu;

		if(this.isEmpty())
			return neu;

		MsAmount bisherigesVergleichsergebnis =
			((EinkAngebotsPreiseMengenGenerated)this).first().getRabattPreisProEinheit();
		
		for(int i = 0; i < this.size(); i++) {
			EinkAngebotsPreisMenge pm = ((EinkAngebotsPreiseMengenGenerated)this).get(i);

			MsAmount vergleichsergebnis = pm.getRabattPreisProEinheit();

			// Ties again go to the later entry, and entries with a zero per-unit price are
			// skipped.
			if (bisherigesVergleichsergebnis.getBetrag().isGreaterOrEquals(vergleichsergebnis.getBetrag()) 
										&& vergleichsergebnis.getBetrag().isNotZero() 
										&& bisherigesVergleichsergebnis.getBetrag().isNotZero()) {
				bisherigesVergleichsergebnis = vergleichsergebnis;
					
				MsPreis preis = pm.getPreisProEinheit();

				
				((EinkPreisMengeGenerated)neu).setPreisProEinheit(preis);
				
				// The total is computed for the requested quantity with the winning entry's
				// delivery information and fixed amount.
				MsAmount summe = EinkPreisMenge.getGesamtPreis(
					menge, 
					preis, 
					pm.getLieferinformation(),
					pm.getQueryFixBetrag().get());
				
				MsFixedDecimal rabattBetrag = pm.getRabattProzent();
				neu.setRabattProzent(rabattBetrag);
				
				MsAmount rabattPreis = EinkPreisMenge.getRabattBetrag(summe,rabattBetrag);
				neu.setRabattBetrag(rabattPreis);
				
				((TwPreisMengeGenerated)neu).setPreis(summe);
				
				((TwBetragProzentGenerated)neu.getAufschlag()).setBetrag(((EinkAbstractAngebotsPreisMenge)pm).getAufschlagBetrag());
				((TwBetragProzentGenerated)neu.getAufschlag()).setProzent(((EinkAbstractAngebotsPreisMenge)pm).getAufschlagProzent());	
				
				neu.setAngebotsPosition(pm.getAngebotsPosition()); 
			}
		}

		return neu;
	}
	
	/**
	 * Legt eine neue Preismenge am Ende der Staffelung an.
	 */
	public EinkAngebotsPreisMenge newItem(MsMenge angeboteneMenge, MsPreis angeboterPreis, MsFixedDecimal angeboterRabatt, EinkLieferinformation lieferinformation){
		// The new entry shares the parent and is numbered size() + 1.
		EinkAngebotsPreisMenge preisMenge = new EinkAngebotsPreisMenge(parent());

		((TwPreisMengeGenerated)preisMenge).setPosition(size()+1);

		((EinkAngebotsPreisMengeGenerated)preisMenge).setAngefragtMenge(angeboteneMenge);

		((TwPreisMengeGenerated)preisMenge).setMenge(lieferinformation.getMenge(angeboteneMenge));
		((EinkPreisMengeGenerated)preisMenge).setPreisProEinheit(angeboterPreis);
		((TwPreisMengeGenerated)preisMenge).setPreis(EinkPreisMenge.getGesamtPreis(angeboteneMenge, angeboterPreis));

		((TwBetragProzentGenerated)((EinkAbstractAngebotsPreisMengeGenerated)preisMenge).getAufschlag()).setProzent(angeboterRabatt);
		// The requested quantity is the offered one, while the stored quantity is mapped through
		// the delivery information. The total uses only the offered quantity and unit price, and
		// the angeboterRabatt value is stored as the markup percentage.
		add(preisMenge);

		return preisMenge;
	}
	
	/**
	 * Mit dieser Methode wird eine PreisMenge als Ergebnis erzeugt, welche die von benötigte Menge
	 * enthält. Der Preis und der Rabatt ergibt sich aus der vorhandenen PreisMenge an der Position
	 * index.
	 * 
	 * @param menge der  Menge, die als Ergebnis der Suche gefordert ist
	 * @param index der Index, auf der PreisMenge mit der der Preis berechnet werden soll
	 * @param kategorie die Kategorie
	 * @return ergebnis der Suche
	 */
	public EinkBestellvorschlagPreisMenge getPreisMenge(MsMenge menge, int index, Kategorie kategorie){
		EinkBestellvorschlagPreisMenge neu = new EinkBestellvorschlagPreisMenge(this, kategorie);

		((TwPreisMengeGenerated)neu).setMenge(menge);

		if(menge.isEmpty())
			return neu;

		// The index here is zero-based. When it is out of range, the result keeps only the
		// requested quantity.
		if(index < this.size()) {
			EinkAngebotsPreisMenge pm = ((EinkAngebotsPreiseMengenGenerated)this).get(index);

			MsPreis preis = pm.getPreisProEinheit();
			MsFixedDecimal rabattBetrag = pm.getRabattProzent();
			
		
		MsAmount summe = EinkPreisMenge.getGesamtPreis(
					menge,
					preis,
					pm.getLieferinformation(),
					pm.getQueryFixBetrag().get());

		MsAmount rabattPreis = EinkPreisMenge.getRabattBetrag(summe,rabattBetrag);

		MsAmount nettoBetrag = EinkPreisMenge.getSumme(summe,rabattPreis);

		
		// Price, discount and offer position are set only when the net amount is non-zero.
		if(nettoBetrag.isNotZero())  {

				
				((EinkPreisMengeGenerated)neu).setPreisProEinheit(preis);
				neu.setRabattProzent(rabattBetrag);
				neu.setRabattBetrag(rabattPreis);
				((TwPreisMengeGenerated)neu).setPreis(summe);

				neu.setAngebotsPosition(pm.getAngebotsPosition());
			}
		}

		return neu;
	}
	
	/**
	 * Ermittelt die variablen Kosten je Einheit aus der ersten und, falls vorhanden,
	 * der zweiten Preismenge.
	 * 
	 * @return MsFixedDecimal
	 */
	public MsFixedDecimal getVarKosten() {
		MsMenge menge2 = null;
			MsAmount preis2 = null;
		 // A second price point is used only when at least two entries exist; otherwise the
		 // single-point formula applies.
		 if(size() > 1){
			menge2 = ((TwPreisMengeGenerated)((EinkAngebotsPreiseMengenGenerated)this).get(1)).getMenge();
		 	preis2 = ((TwPreisMengeGenerated)((EinkAngebotsPreiseMengenGenerated)this).get(1)).getPreis();
		 }
		return getVarKosten(
				((TwPreisMengeGenerated)((EinkAngebotsPreiseMengenGenerated)this).get(0)).getMenge(),
				((TwPreisMengeGenerated)((EinkAngebotsPreiseMengenGenerated)this).get(0)).getPreis(), 
				menge2,
				preis2
			);
		}

	/**
	 * Fixed cost from the first entry: its price minus p1 times its quantity.
	 */
	public MsFixedDecimal getFixKosten(MsFixedDecimal p1) {
		return getFixKosten(
				p1,
				((TwPreisMengeGenerated)((EinkAngebotsPreiseMengenGenerated)this).get(0)).getMenge(),
				((TwPreisMengeGenerated)((EinkAngebotsPreiseMengenGenerated)this).get(0)).getPreis());
		}

	
	/**
	 * The intercept of the price line: p1 − p · m1. Example: 1000 units at 50,00 with p = 0,04
	 * give 50,00 − 40,00 = 10,00.
	 */
	public static MsFixedDecimal getFixKosten(MsFixedDecimal p, MsMenge m1, MsAmount p1) {
		return MsFixedDecimal.sub(p1.getBetrag(),MsFixedDecimal.mul(p,m1.getAnzahl()));
	}

	public static MsFixedDecimal getVarKosten(MsMenge m1,MsAmount p1, MsMenge m2, MsAmount p2) {
	// One point only: price divided by quantity, or zero when the quantity is empty.
	if(m2 == null){
		if(m1.isEmpty())
			return new MsFixedDecimal();
		return MsFixedDecimal.div(p1.getBetrag(),m1.getAnzahl());
	}
	// Two points give the slope (p2 − p1) / (m2 − m1), computed on copies of m2 and p2. Example:
	// 1000 units at 50,00 and 2000 at 90,00 give 40,00 / 1000 = 0,04.
	MsMenge mDiff = m2.copy();
	mDiff.sub(m1);
	MsAmount pDiff = p2.copy();
	pDiff.sub(p1);
	return pDiff.getBetrag().div(mDiff.getAnzahl());
}

}
