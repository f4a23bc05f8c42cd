/*
 * Records which of eight quick-text groups (Ausführung, Eingangsprodukt, Erläuterungen, Farben,
 * Format, Papier, Umfang, Versand) a parent uses, as a list of VerkQuickTextGruppeUsed entries.
 * For each group, a detect method scans the list and wraps the first entry whose group matches in
 * an MsFound, and the has and get methods are thin wrappers over that scan. The setQuery methods
 * switch a group on or off from an MsBoolean: on adds an entry linking parent() to the matching
 * shared Verkauf group, off removes the found entry from the database. Each checks has first, so
 * repeating the same value changes nothing.
 */
package beltavia.verkauf.komponente;

import beltavia.system.MsBoolean;
import beltavia.system.MsFound;
import beltavia.system.MsObject;
import beltavia.verkauf.komponente.generated.VerkQuickTextGruppenUsedGenerated;

public class VerkQuickTextGruppenUsed extends VerkQuickTextGruppenUsedGenerated {

public VerkQuickTextGruppenUsed() {
	super();
}
public VerkQuickTextGruppenUsed(Integer id) {
	super(id);
}
public VerkQuickTextGruppenUsed(MsObject parent) {
	super(parent);
}

public static void main(String args[]) {
	MsObject o = new VerkQuickTextGruppenUsed();
	System.out.println("Dummy: "+ o.toString());
}
public String infoString() {
    return super.infoString();
}
/**
 * True when detectAusführung finds an entry; each has method below calls its own detect method the
 * same way, so every call rescans the list.
 */
public boolean hasAusführung() {
    return(detectAusführung().notNil());
}
public boolean hasEingangsprodukt() {
    return(detectEingangsprodukt().notNil());
}
public boolean hasErläuterungen() {
    return(detectErläuterungen().notNil());
}
public boolean hasFarben() {
    return(detectFarben().notNil());
}
public boolean hasFormat() {
    return(detectFormat().notNil());
}
public boolean hasPapier() {
    return(detectPapier().notNil());
}
public boolean hasUmfang() {
    return(detectUmfang().notNil());
}
public boolean hasVersand() {
    return(detectVersand().notNil());
}
void newMethod() {
}
/**
 * Linear scan from index 0 asking each entry's group whether it is Ausführung; the other detect
 * methods differ only in which group test they call.
 */
public MsFound detectAusführung() {
	MsFound result = new MsFound();

	for (int i = 0; i < size(); i++)
		if (get(i).getGruppe().isAusführung()) {
			// Store the first hit and return at once: with entries whose groups are [Farben,
			// Ausführung, Ausführung], index 1 is found and index 2 is never looked at.
			result.result(get(i));
			return (result);
		}
	// No match leaves the MsFound empty, which makes hasAusführung false; an empty list reaches
	// here without any call to get.
	return(result);
}
public MsFound detectEingangsprodukt() {
	MsFound result = new MsFound();

	for (int i = 0; i < size(); i++)
		if (get(i).getGruppe().isEingangsprodukt()) {
			result.result(get(i));
			return (result);
		}
	return(result);
}
public MsFound detectErläuterungen() {
	MsFound result = new MsFound();

	for (int i = 0; i < size(); i++)
		if (get(i).getGruppe().isErläuterungen()) {
			result.result(get(i));
			return (result);
		}
	return(result);
}
public MsFound detectFarben() {
	MsFound result = new MsFound();

	for (int i = 0; i < size(); i++)
		if (get(i).getGruppe().isFarben()) {
			result.result(get(i));
			return (result);
		}
	return(result);
}
public MsFound detectFormat() {
	MsFound result = new MsFound();

	for (int i = 0; i < size(); i++)
		if (get(i).getGruppe().isFormat()) {
			result.result(get(i));
			return (result);
		}
	return(result);
}
public MsFound detectPapier() {
	MsFound result = new MsFound();

	for (int i = 0; i < size(); i++)
		if (get(i).getGruppe().isPapier()) {
			result.result(get(i));
			return (result);
		}
	return(result);
}
public MsFound detectUmfang() {
	MsFound result = new MsFound();

	for (int i = 0; i < size(); i++)
		if (get(i).getGruppe().isUmfang()) {
			result.result(get(i));
			return (result);
		}
	return(result);
}
public MsFound detectVersand() {
	MsFound result = new MsFound();

	for (int i = 0; i < size(); i++)
		if (get(i).getGruppe().isVersand()) {
			result.result(get(i));
			return (result);
		}
	return(result);
}
/**
 * Casts whatever detectAusführung stored; nothing here checks for an empty MsFound, so callers
 * needing an entry check hasAusführung first.
 */
public VerkQuickTextGruppeUsed getAusführung() {
	return ((VerkQuickTextGruppeUsed)detectAusführung().result());
}
public VerkQuickTextGruppeUsed getEingangsprodukt() {
	return ((VerkQuickTextGruppeUsed)detectEingangsprodukt().result());
}
public VerkQuickTextGruppeUsed getErläuterungen() {
	return ((VerkQuickTextGruppeUsed)detectErläuterungen().result());
}
public VerkQuickTextGruppeUsed getFarben() {
	return ((VerkQuickTextGruppeUsed)detectFarben().result());
}
public VerkQuickTextGruppeUsed getFormat() {
	return ((VerkQuickTextGruppeUsed)detectFormat().result());
}
public VerkQuickTextGruppeUsed getPapier() {
	return ((VerkQuickTextGruppeUsed)detectPapier().result());
}
public VerkQuickTextGruppeUsed getUmfang() {
	return ((VerkQuickTextGruppeUsed)detectUmfang().result());
}
public VerkQuickTextGruppeUsed getVersand() {
	return ((VerkQuickTextGruppeUsed)detectVersand().result());
}
/**
 * True adds the Ausführung entry and false removes it; the seven setQuery methods below follow the
 * same steps for their groups.
 */
public void setQueryAusführung(MsBoolean value) {

if(value.get()) {
    // Built from this list's parent and the Ausführung group of
    // Verkauf.getVerkauf().getQuickTextGruppen(), and added only when none exists, so this path
    // never adds a second one.
    if(!hasAusführung()) 
        add(new VerkQuickTextGruppeUsed(parent(), Verkauf.getVerkauf().getQuickTextGruppen().getAusführung()));
}else {
    // Removes just the first matching entry; if the list holds two Ausführung entries, one call
    // clears only one.
    if(hasAusführung())
        removeFromDatabase(getAusführung());
}
}
public void setQueryEingangsprodukt(MsBoolean value) {

if(value.get()) {
    if(!hasEingangsprodukt()) 
        add(new VerkQuickTextGruppeUsed(parent(), Verkauf.getVerkauf().getQuickTextGruppen().getEingangsprodukt()));
}else {
    if(hasEingangsprodukt())
        removeFromDatabase(getEingangsprodukt());
}
}
public void setQueryErläuterungen(MsBoolean value) {

if(value.get()) {
    if(!hasErläuterungen()) 
        add(new VerkQuickTextGruppeUsed(parent(), Verkauf.getVerkauf().getQuickTextGruppen().getErläuterungen()));
}else {
    if(hasErläuterungen())
        removeFromDatabase(getErläuterungen());
}
}
public void setQueryFarben(MsBoolean value) {

if(value.get()) {
    if(!hasFarben()) 
        add(new VerkQuickTextGruppeUsed(parent(), Verkauf.getVerkauf().getQuickTextGruppen().getFarben()));
}else {
    if(hasFarben())
        removeFromDatabase(getFarben());
}
}
public void setQueryFormat(MsBoolean value) {

if(value.get()) {
    if(!hasFormat()) 
        add(new VerkQuickTextGruppeUsed(parent(), Verkauf.getVerkauf().getQuickTextGruppen().getFormat()));
}else {
    if(hasFormat())
        removeFromDatabase(getFormat());
}

}
public void setQueryPapier(MsBoolean value) {

if(value.get()) {
    if(!hasPapier()) 
        add(new VerkQuickTextGruppeUsed(parent(), Verkauf.getVerkauf().getQuickTextGruppen().getPapier()));
}else {
    if(hasPapier())
        removeFromDatabase(getPapier());
}
}
public void setQueryUmfang(MsBoolean value) {

if(value.get()) {
    if(!hasUmfang()) 
        add(new VerkQuickTextGruppeUsed(parent(), Verkauf.getVerkauf().getQuickTextGruppen().getUmfang()));
}else {
    if(hasUmfang())
        removeFromDatabase(getUmfang());
}


}
public void setQueryVersand(MsBoolean value) {

if(value.get()) {
    if(!hasVersand()) 
        add(new VerkQuickTextGruppeUsed(parent(), Verkauf.getVerkauf().getQuickTextGruppen().getVersand()));
}else {
    if(hasVersand())
        removeFromDatabase(getVersand());
}
}
}
