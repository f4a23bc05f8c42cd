package beltavia.kalkulation.komponente;

import beltavia.system.MsAbstractObject;
import beltavia.system.MsInteger;
import beltavia.system.MsObject;

/**
 * Counts how often one paper appears in one hitlist. The count lives only in memory and is not
 * persisted here.
 */
public class StatistikItemPapierHitlisten extends MsObject {
	protected int count;
	protected AbstractPapierFarbe papier;
	protected PapierHitliste hitliste;
/**
 * StatistikItemPapierHitlisten constructor comment.
 */
public StatistikItemPapierHitlisten() {
	super();
}
/**
 * StatistikItemPapierHitlisten constructor comment.
 * @param Id int
 */
public StatistikItemPapierHitlisten(int Id) {
	super(Id);
}
/**
 * StatistikItemPapierHitlisten constructor comment.
 * @param Id java.lang.Integer
 */
public StatistikItemPapierHitlisten(Integer Id) {
	super(Id);
}
/**
 * StatistikItemPapierHitlisten constructor comment.
 * @param myParent beltavia.system.MsObject
 */
public StatistikItemPapierHitlisten(MsObject myParent) {
	super(myParent);
}
/**
 * StatistikItemPapierHitlisten constructor comment.
 * @param myParent beltavia.system.MsObject
 * @param _papier AbstractPapierFarbe
 * @param _hitliste PapierHitliste
 */
public StatistikItemPapierHitlisten(MsObject myParent, AbstractPapierFarbe _papier, PapierHitliste _hitliste) {
	this(myParent);
	
	setPapier(_papier);
	setHitliste(_hitliste);
	// The first occurrence starts the count at 1. Later matches add to it through incCount.
	count = 1;
}
/**
 * StatistikItemPapierHitlisten constructor comment.
 * @param Id boolean
 */
public StatistikItemPapierHitlisten(boolean Id) {
	super(Id);
}
/**
 * The comparison is reversed on purpose (other count against own count), so a sort puts the
 * highest count first. Counts 5 and 3 sort as 5, 3.
 */
public int compareTo(StatistikItemPapierHitlisten compareTo) {
	MsInteger compareWith = new MsInteger(compareTo.getCount());
	MsInteger compareMe = new MsInteger(count);
	return compareWith.compareTo(compareMe);
}
public int compareTo(MsAbstractObject compareTo) {
	if (compareTo instanceof StatistikItemPapierHitlisten) {
		return compareTo((StatistikItemPapierHitlisten)compareTo);
	} else
		return -1;
}
/**
 * Hitlisten-Eintrag mit der gezählten Anzahl erzeugen
 */
public void createHitlistenItem() {
		// Creates the item with the counted total. The result is not kept here, so the
		// PapierHitlistenItem constructor has to attach itself.
		new PapierHitlistenItem(hitliste, papier, count);
}
public int getCount() {
	return count;
}
public PapierHitliste getHitliste() {
	return hitliste;
}
public AbstractPapierFarbe getPapier() {
	return papier;
}
public void incCount() {
	count++;
}
public String infoString() {
	// Throws if hitliste or papier is null. Only the three-argument constructor sets both.
	return hitliste.infoString()+" "+
		   papier.getSpezifikation()+": "+
		   count;
}
public void setCount(int newCount) {
	count = newCount; 
}
public void setHitliste(PapierHitliste newHitliste) {
	hitliste = newHitliste;
}
public void setPapier(AbstractPapierFarbe newPapier) {
	papier = newPapier;
}
/*
 * Hitlisten-Eintrag mit dem übergebenen Wert erzeugen
 */
public void createHitlistenItem(int maxCount) {
		// Passes the given value in place of count. createHitlistenItems uses this to pass the
		// rank, 1 to 24.
		new PapierHitlistenItem(hitliste, papier, maxCount);
}
}
