/*
 * A dated snapshot of one storage part's stock, expected inflow and expected outflow. Constructors
 * either copy an earlier snapshot, cloning its quantities and sharing its part, or start from
 * fresh quantities. Expected inflows and outflows adjust the snapshot through add and sub methods.
 * From these three values it derives the expected stock and the amount still needed.
 */
package beltavia.lager.komponente;

import beltavia.lager.komponente.generated.HistorieItemGenerated;
import beltavia.system.MsDate;
import beltavia.system.MsMenge;
import beltavia.system.MsObject;
import beltavia.system.MsSystem;

public class HistorieItem extends HistorieItemGenerated {
public HistorieItem() {
	super();
}
	/**
	 * Clones every quantity so that later changes leave the earlier snapshot untouched; only the
	 * LagerTeil is shared.
	 */
	public HistorieItem(HistorieItem other, MsDate date){
	_date = date.createClone();
	_bestand = other.getBestand().createClone();
	_erwarteterZugang =other.erwarteterZugang().createClone();
	_erwarteterAbgang = other.erwarteterAbgang().createClone();
	_lagerTeil = other.getLagerTeil();
}
	public MsDate date() {
		return this._date;
	}
	public void date(MsDate pDate) {
		this._date = pDate;
	}
/**
 * Overwrites only the count and keeps the existing unit.
 */
public void bestand(MsMenge pM){
	getBestand().anzahl(pM.anzahl());
}
public void addBestand(MsMenge pM){
	getBestand().add(pM);
}
public void subBestand(MsMenge pM){
	_bestand.sub(pM);
}
public MsMenge erwarteterZugang(){
	return _erwarteterZugang;
}
public void addErwarteterZugang(MsMenge pM){
	getErwarteterZugang().add(pM);
}
public void subErwarteterZugang(MsMenge pM){
	_erwarteterZugang.sub(pM);
}
public MsMenge erwarteterAbgang(){
	return _erwarteterAbgang;
}
public void addErwarteterAbgang(MsMenge pM){
	getErwarteterAbgang().add(pM);
}
/**
 * Like the dated copy constructor, but takes a new MsDate instead of a given date.
 */
public HistorieItem(HistorieItem other){
	this._date = new MsDate();
	_bestand = other.getBestand().createClone();
	_erwarteterZugang =other.erwarteterZugang().createClone();
	_erwarteterAbgang = other.erwarteterAbgang().createClone();
	_lagerTeil = other.getLagerTeil();
}
	
	public void subErwarteterAbgang(MsMenge pM){
		_erwarteterAbgang.sub(pM);
	}
	/**
	 * Creates, parents and initialises its own new LagerTeil instead of using an existing one.
	 */
	public HistorieItem(MsObject parent) {
		this();
		setParent(parent);
		LagerTeil lT = new LagerTeil();
		lT.setParent(this);
		lT.init();
		setLagerTeil(lT);
	}
	
	public MsMenge getErwarteterAbgang() {
		return _erwarteterAbgang;
	}
	
	public MsMenge getErwarteterZugang() {
		return _erwarteterZugang;
	}
public String infoString() {
	StringBuffer sb = new StringBuffer();
	sb.append(getLagerTeil().getName());
	sb.append(", ");
	sb.append(getDate().toString());
	sb.append(" Bestand: ");
	sb.append(getBestand().toString());
	sb.append(" ErwarteterZugang ");
	sb.append(getErwarteterZugang().toString());
	sb.append(" Erwarteter Abgang: ");
	sb.append(getErwarteterAbgang().toString());
	return sb.toString();
}
	/**
	 * Replaces all three quantities with new MsMenge instances after this(parent), and takes the
	 * date from the process.
	 */
	public HistorieItem(MsObject parent, AbstractVorgang vorgang) {
		this(parent);
		_date = vorgang.getDate();
		_bestand = new MsMenge();
		_erwarteterZugang = new MsMenge();
		_erwarteterAbgang = new MsMenge();
	}
	/**
	 * Ordered is the same object as expected inflow, and reserved below is the same object as
	 * expected outflow.
	 */
	public MsMenge getBestellt(){
		return _erwarteterZugang;
	}
	public MsMenge getReserviert(){
		return _erwarteterAbgang;
	}
	public HistorieItem(MsObject parent, LagerTeil lagerTeil) {
		this();
		setParent(parent);
		setLagerTeil(lagerTeil);
		setBestand(new MsMenge());
		_erwarteterZugang = new MsMenge(); 
		_erwarteterAbgang = new MsMenge();
	}
	/**
	 * Stock plus expected inflow minus expected outflow, built in a new MsMenge. For example, 20 +
	 * 5 − 8 = 17.
	 */
	public MsMenge getErwarteterBestand(){
		MsMenge h = new MsMenge();
		MsMenge b = getBestand();
		MsMenge z = getErwarteterZugang();
		MsMenge a = getErwarteterAbgang();
		h.add(getBestand());
		h.add(getErwarteterZugang());
		h.sub(getErwarteterAbgang());
		if (this.getLagerTeil().getIdAsInt() == 15) MsSystem.println(""); 
		return h;
	}
	/**
	 * Works on a copy, so expected outflow itself is unchanged. 30 − 5 − 20 = 5 still needed; a
	 * negative result means supply exceeds demand.
	 */
	public MsMenge getBenötigt(){
		MsMenge m = getErwarteterAbgang().copy();
		m.sub(getErwarteterZugang());
		m.sub(getBestand());
		return m;
	}

}
