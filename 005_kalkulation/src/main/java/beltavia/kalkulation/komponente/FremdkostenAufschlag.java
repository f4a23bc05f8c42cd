/*
 * Stores one sale markup percentage for a Bereich and serves it to the
 * "LogischeFremdarbeitenFrame" page. Reading returns the Bereich name and the percentage. Storing
 * writes back the percentage, updates the database and returns the standard answer. Other frame
 * names go to the superclass.
 */
package beltavia.kalkulation.komponente;

import beltavia.kalkulation.komponente.generated.FremdkostenAufschlagGenerated;
import beltavia.system.MsFixedDecimal;
import beltavia.system.MsObject;
import beltavia.system.MsSystem;
import beltavia.system.ParameterHashtable;

public class FremdkostenAufschlag extends FremdkostenAufschlagGenerated {

public FremdkostenAufschlag() {
	super();
}
public FremdkostenAufschlag(Integer id) {
	this();
	setId(id);
}
/**
 * Only this constructor adds the new object to the calculation database.
 */
public FremdkostenAufschlag(MsObject parent) {
	this();
	setParent(parent);
	Kalkulation.getKalkulation().getDatabase().addObject(this);
}
public static void main(String[] args) {
	MsObject Something = new FremdkostenAufschlag();
	System.out.println("Dummy: "+Something.toString());
}
public MsObject getSqlParent() {
	return parent();
}
public String infoString() {
	return super.infoString();
}
public ParameterHashtable getThePageDataFor(String aFrameName) {
	MsSystem.println("FremdkostenAufschlag: "+aFrameName);
	if (aFrameName.equalsIgnoreCase("LogischeFremdarbeitenFrame")) {
		return getThePageDataForLogischeFremdarbeiten();
	}
	return super.getThePageDataFor(aFrameName);
}
public ParameterHashtable getThePageDataForLogischeFremdarbeiten() {
	ParameterHashtable result = new ParameterHashtable(new String[] { "String", "vorkalkulationsbereich", "FixedDecimal", "verkaufsaufschlagFremdarbeit" });
	result.putString("vorkalkulationsbereich", getBereich().getName());
	result.putFixedDecimal("verkaufsaufschlagFremdarbeit", getProzent());
	return result;
}
/**
 * The Bereich's name serves as the table label.
 */
public String tableName() {
	return getBereich().getName().get();
}
public ParameterHashtable storeThePageDataFor(String aFrameName, ParameterHashtable inhalte) {
	MsSystem.println("FremdkostenAufschlag - storeThePageDataFor: "+aFrameName);
	if (aFrameName.equalsIgnoreCase("LogischeFremdarbeitenFrame")) {
		return storeThePageDataForLogischeFremdarbeiten(inhalte);
	}
	return super.storeThePageDataFor(aFrameName, inhalte);
}
/**
 * Only the percentage is read back; the Bereich name sent in the page data is ignored.
 * updateDatabase runs before the answer is built.
 */
public ParameterHashtable storeThePageDataForLogischeFremdarbeiten(ParameterHashtable inhalte) {
	setProzent((MsFixedDecimal) inhalte.getFixedDecimal("verkaufsaufschlagFremdarbeit"));
	updateDatabase();
	return createAnswerForStoreThePageDataFor();
}
}
