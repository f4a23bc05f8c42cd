/*
 * Models the folding work step of a sheet group, working out its target format, the sheets to fold
 * and the number of folds, and turning these into setup and run items. The performance
 * descriptions are looked up by fixed ids in the shared Kalkulation's folding machine list: 24 for
 * the basic setup, 25 for Querfalze, 26 for Längsfalze and 27 for running. createAvgItems combines
 * these with the counts from getAnzahlRüsten and getParameter. initFormateUndAnzahl sets the fold
 * count either from the product input or from the machine sheet group's fold schema.
 */
package beltavia.kalkulation.komponente;

import beltavia.kalkulation.komponente.generated.FalzenGenerated;
import beltavia.kalkulation.komponente.generated.KalkulationGenerated;
import beltavia.system.MsFormat;
import beltavia.system.MsObject;
import beltavia.system.MsSystem;

public class Falzen extends FalzenGenerated {

/**
 * Constructor for Falzen.
 */
public Falzen() {
	super();
	// Avg is set to 27, the same number getAvgForAusführen searches for, whereas the id
	// constructor leaves it to the superclass.
	setAvg(27);
}

public Falzen(Integer id) {
	super(id);
}


/**
 * Constructor for Falzen.
 */
public Falzen(beltavia.system.MsObject parent) {
	// The default constructor runs first so that Avg is set before the parent is attached and the
	// object is registered with the database.
	this();
	setParent(parent);
	Kalkulation.getKalkulation().getDatabase().addObject(this);
}


/**
 * main method.
 * 
 */
public static void main(String[] args) {
	MsObject dummy=new Falzen();
	System.out.println("Dummy: "+dummy.toString());
}
/**
 * Method getSqlParent.
 * @return MsObject
 */

public beltavia.system.MsObject getSqlParent(){
	return this.parent();
}

public String infoString(){
	return super.infoString();
}

public AbstractApls getAplsForAvg() {
	// The APL is chosen by the setup description, the format and whether the work is done
	// externally.
	return ((KalkulationGenerated)Kalkulation.getInstance()).getAlleApls().getFalzmaschinen().getAplsFor(
			getAvgForRüsten(),
			getFormat(),
			queryFremdarbeiten() );
}
void newMethod(){
	
}

public LeistungDescription getAvgForRüsten(){
	return ((KalkulationGenerated)Kalkulation.getKalkulation()).getAlleApls().getFalzmaschinen().getLeistungDescriptions().searchId(24);
}

public MsFormat getZielFormat() {
	// Without a NutzenBogenGruppe an empty format is returned, a Faltblatt uses the end format, a
	// product with folding uses the end format with bleed, and anything else uses the sheet
	// format.
	if (getNutzenBogenGruppe()==null) return new MsFormat();
	if (getKomponente().isFaltblatt())
		return getNutzenBogenGruppe().getProduktEingabe().getEndformat();
	
	if (getNutzenBogenGruppe().getProduktEingabe().getQueryFalzen())
		return getNutzenBogenGruppe().getProduktEingabe().getEndFormatMitAnschnitt(); // Kundenformat + Anschnitt
	return getNutzenBogenGruppe().getProduktEingabe().getBlattFormat();
}

public MsFormat getZielFormatForDialog() {
	return getZielFormat();
}

/**
 * The sheets of this group, which the steps before folding make and calcAnzahl measures: the binding's first step for
 * this component (Einstecken, Zusammentragen) hands on the copies times the fold sheets of the parts it gathers, its
 * calcBasisMenge(1); without one, the copies times the FaktorBuBi arrive.
 */
public int calcBasisMenge(int menge){
	int lagen=getNutzenBogenGruppe().getMaschinenBogenGruppe().getFalzlagen();
	int faktor=getKomponente().getKalkulation().getFaktorBuBi();
	// Only the first binding step whose parts include this component replaces the factor, for
	// example 1000 sheets with 2 Falzlagen and factor 4 give divPlus(2000,4).
	if (getKomponente().getKalkulation().hasBuBi()) {
		BereichObjects bubi=getKomponente().getKalkulation().getBubi().getItems();
		for (int i=0; i<bubi.size(); i++)
			if (((EndfertigungAvg)bubi.get(i)).getProduktteileOderAggregat().contains(getKomponente())) {
				faktor=bubi.get(i).calcBasisMenge(1);
				break;
			}
	}
	// Sheets times Falzlagen are divided by that factor, rounding via divPlus.
	return MsSystem.divPlus(menge*lagen,faktor);
}

public String getAplDialog() {
	return ((KalkulationGenerated)Kalkulation.getInstance()).getAlleApls().getFalzmaschinen().getAplDialog();
}
public boolean isNextAvgForAvg(beltavia.kalkulation.komponente.AbstractBereichObject avg){
	// Without a group no step follows, otherwise the other step must share this group or be the
	// source of this step's NutzenBogenGruppe.
	if (getGruppe()==null)
		return false;
	if (!getGruppe().equals(avg.getGruppe())&&
		(getNutzenBogenGruppe()==null || !getNutzenBogenGruppe().getTheSource().equals(avg.getGruppe())))
		return false;
	return true;
}

public boolean isFalzenAvg(){
	return true;
}
public int calcAnzahl(int bogen){
	int breite=getNutzenBogenGruppe().getMaschinenBogenGruppe().getFalzbogenGruppe().getFormat().getWidth();
	// Integer arithmetic on sheets times fold sheet width divided by 1000, so 500 sheets of width
	// 700 give 350.
	int anzahl=bogen*breite/1000;
	return anzahl;
}

public AvgItems createAvgItems(){
	AvgItems avgItems=new AvgItems();
	try {
		// The basic setup is always added once and the run item last, and on any exception the
		// stack trace is printed and the items built so far are returned.
		avgItems.addAvgItem(createAvgItemRüsten(1,getAvgForRüsten()));
		// Querfalze setup is added once per counted setup, Längsfalze once per Parameter value.
		if (getAnzahlRüsten().get()>0)
			avgItems.addAvgItem(createAvgItemRüsten(getAnzahlRüsten().get(),getAvgQuerfalze()));
		if (getParameter().get()>0)
			avgItems.addAvgItem(createAvgItemRüsten(getParameter().get(),getAvgLängsfalze()));
		avgItems.addAvgItem(createAvgItemAusführen());
	} catch (Exception e) {
		MsSystem.printStackTrace(e,"createAvgItems");
	}
	return avgItems;
}
public LeistungDescription getAvg(){
	return super.getAvg();
}
public LeistungDescription getAvgForAusführen(){
	return  ((KalkulationGenerated)Kalkulation.getKalkulation()).getAlleApls().getFalzmaschinen().getLeistungDescriptions().searchId(27);
}
public LeistungDescription getAvgLängsfalze(){
	return  ((KalkulationGenerated)Kalkulation.getKalkulation()).getAlleApls().getFalzmaschinen().getLeistungDescriptions().searchId(26);
}
public LeistungDescription getAvgQuerfalze(){
	return ((KalkulationGenerated)Kalkulation.getKalkulation()).getAlleApls().getFalzmaschinen().getLeistungDescriptions().searchId(25);
}

public String getParameterString(){
	return "Längsfalze";
}
public void initFormateUndAnzahl() {
	 // When folding is requested, the fold count is half the schema pages minus one, so 16 pages
	 // give 7, otherwise it is the fold schema's number of breaks.
	 if (getNutzenBogenGruppe().getProduktEingabe().getQueryFalzen())	
	    setAnzahl(getNutzenBogenGruppe().getProduktEingabe().getSeitenDesFalzschemas().get()/2-1);
	 else
		setAnzahl(getNutzenBogenGruppe().getMaschinenBogenGruppe().getFalzSchema().getAnzahlBrüche());
}

}
