/*
 * Holds the cost totals of a list, each split into a fixed and a variable amount for in-house
 * production (Eigenfertigung), external production (Fremdfertigung) and material, plus a time
 * requirement. Both constructors call init, so every part starts as a fresh empty amount or time.
 * Totals are built by calling add with other summaries, for example one per material line. The
 * combined getters add fix and variable on each call, and getGesamtkosten adds the three combined
 * values. appendSummenAsXmlTo writes only these four cost totals; the time requirement is not
 * written.
 */
package beltavia.kalkulation.komponente;

import beltavia.system.MsAmount;
import beltavia.system.MsObject;
import beltavia.system.MsTime;
import beltavia.system.xmlmessages.XmlElement;

public class AvgListeSummen extends MsObject
{
protected MsAmount eigenfertigungFix;
protected MsAmount eigenfertigungVar;
protected MsAmount fremdfertigungFix;
protected MsAmount fremdfertigungVar;
protected MsAmount materialFix;
protected MsAmount materialVar;
protected MsTime zeitbedarf;
public AvgListeSummen() {
	super();
	init();
}
public AvgListeSummen(MsObject parent) {
	super(parent);
	init();
}
/**
 * Calls add on each of this object's own seven parts with the matching part of aSumme and keeps no
 * return value, so the totals depend on the parts changing in place. An amount passed to a setter
 * beforehand is the object that receives these additions.
 */
public void add(AvgListeSummen aSumme) {
	eigenfertigungFix.add(aSumme.getEigenfertigungFix());
	eigenfertigungVar.add(aSumme.getEigenfertigungVar());
	fremdfertigungFix.add(aSumme.getFremdfertigungFix());
	fremdfertigungVar.add(aSumme.getFremdfertigungVar());
	materialFix.add(aSumme.getMaterialFix());
	materialVar.add(aSumme.getMaterialVar());
	zeitbedarf.add(aSumme.getZeitbedarf());
}
/**
 * A new "Summen" element is attached to aXmlElement and then filled. Example: Eigenfertigung 50,
 * Fremdfertigung 30 and Material 20 give Gesamtkosten 100.
 */
public void appendSummenAsXmlTo(XmlElement aXmlElement) {
	XmlElement myElement = XmlElement.createTitle("Summen");
	aXmlElement.addXmlElement(myElement);
	myElement.addXmlElement("Eigenfertigung",getEigenfertigung().toString());
	myElement.addXmlElement("Fremdfertigung",getFremdfertigung().toString());
	myElement.addXmlElement("Materialverbrauch",getMaterial().toString());
	myElement.addXmlElement("Gesamtkosten",getGesamtkosten().toString());
}
public MsAmount getEigenfertigung() {
	return MsAmount.sumOf(eigenfertigungFix, eigenfertigungVar);
}
public MsAmount getEigenfertigungFix() {
	return eigenfertigungFix;
}
public MsAmount getEigenfertigungVar() {
	return eigenfertigungVar;
}
public MsAmount getFremdfertigung() {
	return MsAmount.sumOf(fremdfertigungFix, fremdfertigungVar);
}
public MsAmount getFremdfertigungFix() {
	return fremdfertigungFix;
}
public MsAmount getFremdfertigungVar() {
	return fremdfertigungVar;
}
public MsAmount getMaterial() {
	return MsAmount.sumOf(materialFix, materialVar);
}
public MsAmount getMaterialFix() {
	return materialFix;
}
public MsAmount getMaterialVar() {
	return materialVar;
}
public MsTime getZeitbedarf() {
	return zeitbedarf;
}
/**
 * Called by both constructors so the getters and add find non-null parts. A later call replaces
 * every part with a fresh empty value and drops the earlier totals.
 */
public void init() {
	eigenfertigungFix = new MsAmount();
	eigenfertigungVar = new MsAmount();
	fremdfertigungFix = new MsAmount();
	fremdfertigungVar = new MsAmount();
	materialFix = new MsAmount();
	materialVar = new MsAmount();
	zeitbedarf = new MsTime();
}
public void setEigenfertigungFix(MsAmount aAmount) {
	eigenfertigungFix = aAmount;
}
public void setEigenfertigungVar(MsAmount aAmount) {
	eigenfertigungVar = aAmount;
}
public void setFremdfertigungFix(MsAmount aAmount) {
	fremdfertigungFix = aAmount;
}
public void setFremdfertigungVar(MsAmount aAmount) {
	fremdfertigungVar = aAmount;
}
public void setMaterialFix(MsAmount aAmount) {
	materialFix = aAmount;
}
public void setMaterialVar(MsAmount aAmount) {
	materialVar = aAmount;
}
public void setZeitbedarf(MsTime aTime) {
	zeitbedarf = aTime;
}
public MsAmount getGesamtkosten() {
	return MsAmount.sumOf(
			getFremdfertigung(),
			MsAmount.sumOf(getEigenfertigung(),getMaterial()));
}
}
