/*
 * A collection of Erluf6s group accounts where fixed positions stand for VAT variants: 0 default,
 * 1 full, 2 half, 3 none. Import resolves an Erlös area by abbreviation and a group by name, and
 * passes the queryCreate result to the two-argument import. queryCreateKonto adds an account only
 * for a new, non-empty code.
 */
package beltavia.buchhaltung.komponente;

import beltavia.buchhaltung.komponente.generated.BuhaFibuErluf6sGruppeKontenGenerated;
import beltavia.system.MsObject;
import beltavia.system.xmlmessages.XmlElement;

public class BuhaFibuErluf6sGruppeKonten extends BuhaFibuErluf6sGruppeKontenGenerated{
	
public BuhaFibuErluf6sGruppeKonten(){
}


public BuhaFibuErluf6sGruppeKonten(Integer integer){
	super( integer);
}


public BuhaFibuErluf6sGruppeKonten(MsObject parent){
	super(parent);
}


public BuhaFibuErluf6sGruppeKonto getDefault() {
	return first();
}


public BuhaAbstractFibuKonto getKontoFürHalbeUmsatzsteuer() {
	// The position mapping holds only if the accounts were added in that order; this call needs at
	// least three entries, and the one below needs four.
	return get( 2);
}


public BuhaAbstractFibuKonto getKontoFürKeineUmsatzsteuer() {
	return get( 3);
}


public BuhaAbstractFibuKonto getKontoFürVolleUmsatzsteuer() {
	return get( 1);
}


public void importGruppeKonten(XmlElement xmlElement){

	// The "bereich" value is an abbreviation and the "gruppe" value a group name. The group is
	// cast to BuhaErluf6sGruppe before queryCreate receives it.
	importGruppeKonten(
		xmlElement,
		Buchhaltung.getBuchhaltung().getErlösGruppeBereiche().queryCreate(
			searchBereich(xmlElement.getValue("bereich")),
			(BuhaErluf6sGruppe)searchGruppe(xmlElement.getValue("gruppe"))
		)
	);
}


public String infoString(){
	return super.infoString();
}


public static void main(String[] args) {
	MsObject dummy = new BuhaFibuErluf6sGruppeKonten();
	System.out.println("Dummy: " + dummy.toString());
}




void newMethod() {
}


/**
 * Legt ein Konto an, sofern der Code nicht leer ist und es noch nicht existiert.
 */
public void queryCreateKonto(final String aCode, BuhaUmsatzSteuerArt aUmsatzSteuer, BuhaAbstractFibuTyp aGruppe){
	
	// An empty code creates nothing. containsKonto makes repeated calls with the same code add
	// only one account, whose parent is this collection's parent.
	if ( aCode.equals("")) return;
	
	if ( !containsKonto( aCode))
		add( new beltavia.buchhaltung.komponente.BuhaFibuErluf6sGruppeKonto( parent(), aCode, aUmsatzSteuer, aGruppe));
}



public BuhaErluf6sBereich searchBereich( String abkuerzung) {
	
	return Buchhaltung.getBuchhaltung().getErlösBereiche().search( abkuerzung);
}



public BuhaAbstractGruppe searchGruppe( String gruppenName) {
	
	return Buchhaltung.getBuchhaltung().getErlösGruppen().search( gruppenName);
}
}
