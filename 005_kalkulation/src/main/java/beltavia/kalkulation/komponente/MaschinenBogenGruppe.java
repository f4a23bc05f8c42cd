package beltavia.kalkulation.komponente;

import java.awt.Dimension;
import java.util.HashSet;

import beltavia.kalkulation.komponente.generated.MaschinenBogenGruppeGenerated;
import beltavia.system.ImportedData;
import beltavia.system.MsAmount;
import beltavia.system.MsAnordnung;
import beltavia.system.MsAnordnungen;
import beltavia.system.MsFixedDecimal;
import beltavia.system.MsFormat;
import beltavia.system.MsInteger;
import beltavia.system.MsKomponentenObject;
import beltavia.system.MsObject;
import beltavia.system.MsPoint;
import beltavia.system.MsPoints;
import beltavia.system.MsRange;
import beltavia.system.MsString;
import beltavia.system.MsSystem;
import beltavia.system.NamedObjectId;
import beltavia.system.NamedObjectIds;
import beltavia.system.ParameterHashtable;
import beltavia.system.xmlgrafix.transform.MsTransformGrafixMaschbogen;
import beltavia.system.xmlmessages.XmlElement;

public class MaschinenBogenGruppe extends MaschinenBogenGruppeGenerated  {
	
	protected MaschinenBuf6gen maschinenBögen ;
	protected int nutzenGap = 80;            
	protected int 	seitenGap = 80 ;
	protected int 	greiferkantenPixel = 25 ;
	protected int 	kontrollstreifenPixel = 50 ;

public MaschinenBogenGruppe() {
		
	_farben = new MsString();
	_instances = new MBogenInstances(this);;
	maschinenBögen = new MaschinenBuf6gen(this);

}
public MaschinenBogenGruppe(Integer id) {
	super(id);
}
/**
 * Constructor for MaschinenBogenGruppe.
 * @param parent
 */
public MaschinenBogenGruppe(MsObject parent) {
	this();
	setParent(parent);
	((MsKomponentenObject)Kalkulation.getKalkulation()).getDatabase().addObject(this);
}
public MaschinenBogenGruppe(MsObject parent, FalzBogenGruppe falzbogenGruppe) {
	this();
	setParent(parent);
	((MsKomponentenObject)Kalkulation.getKalkulation()).getDatabase().addObject(this);
	setFalzbogenGruppe(falzbogenGruppe);
	initialize();
}

public MaschinenBogenGruppe(MsObject parent, FalzBogenGruppe falzbogenGruppe, int nummer) {
	this(parent, falzbogenGruppe) ;
	setNummer(nummer) ;
}
/**
 * Diese Methode liefert die aktuelle Anzahl Maschinenbogen der Gruppe. 
 * 
 * @return int Anzahl der Maschinenbogen
 */
public int anzahlBögen() {
	queryCreateMaschinenBögen();
	return maschinenBögen.size();
}
public int anzahlSeiten() {
	return getFalzSchema().anzahlSeiten() * anzahlBögen();
}
public void appendAnordnungAsXmlTo(XmlElement xmlElement) {
	XmlElement nutzenXml = new XmlElement("order");
	xmlElement.addXmlElement(nutzenXml);
	nutzenXml.addXmlElement("lines", getAnordnung().getX().toString());
	nutzenXml.addXmlElement("rows", getAnordnung().getY().toString());
}
public void appendAsXmlTo(XmlElement xmlElement) {
	XmlElement maschinenbogengruppenXml = new XmlElement("Maschinenbogengruppe", infoString());
	xmlElement.addXmlElement(maschinenbogengruppenXml);
	maschinenbogengruppenXml.addXmlElement(new XmlElement("objectId", asObjectIdString()));
	maschinenbogengruppenXml.addXmlElement(new XmlElement("klasse", getKlasse().toString()));
	maschinenbogengruppenXml.addXmlElement(new XmlElement("nutzen", getNutzen().toString()));
	maschinenbogengruppenXml.addXmlElement(new XmlElement("verfahren", getVerfahren().toString()));
	maschinenbogengruppenXml.addXmlElement(new XmlElement("anordnung", getAnordnung().toString()));
	maschinenbogengruppenXml.addXmlElement(new XmlElement("apl", getApl().toString()));
	maschinenbogengruppenXml.addXmlElement(new XmlElement("anzahlBoegen", getAnzahlBögen().toString()));
	maschinenbogengruppenXml.addXmlElement(new XmlElement("falzbogenGruppe", getFalzbogenGruppe().toString()));
	maschinenbogengruppenXml.addXmlElement(new XmlElement("greiferkante", getGreiferkante().toString()));
	maschinenbogengruppenXml.addXmlElement(new XmlElement("kontrollstreifen", getKontrollstreifen().toString()));
	maschinenbogengruppenXml.addXmlElement(new XmlElement("farben", getFarben().toString()));
	getInstances().appendAsXmlTo(maschinenbogengruppenXml);
	queryCreateMaschinenBögen();
	maschinenBögen.appendAsXmlTo(maschinenbogengruppenXml);
}
public void appendAusschiessMusterAsXmlTo(XmlElement xmlElement, int rohbogenIndex) {
	queryCreateMaschinenBögen() ;
	XmlElement ausschiessmusterXml = new XmlElement("Einteilungsbogen"); 
	xmlElement.addXmlElement(ausschiessmusterXml);	
	
	// Titel
	ausschiessmusterXml.addXmlElement(createTitelEinteilungsbogen(rohbogenIndex));
	
	// Parameter
	ausschiessmusterXml.addXmlElement(createParameterEinteilungsbogen());
	
	// Bögen
	ausschiessmusterXml.addXmlElement(maschinenBögen.createAusschiessMusterAsXml());
}
public void appendBogeneinteilungAsXmlTo(XmlElement xmlElement) {
	xmlElement.addXmlElement("MaschinenBogen", new MsInteger(getFirstBogen()).toString());	
	xmlElement.addXmlElement("Maschine", getApl().getName());
	xmlElement.addXmlElement("Farben", getFarben());
	xmlElement.addXmlElement("Nutzenformat", getNutzenFormat().toString());
	xmlElement.addXmlElement("Drucknutzen", getNutzen().toString());
	xmlElement.addXmlElement("Druckverfahren", getVerfahren().toString());	
	xmlElement.addXmlElement("Papier", getInstances().get(0).getProduktEingabe().getPapier().toString());
}
public void appendBogenSeiteAsXmlTo(XmlElement xmlElement, boolean createVorderseite) {
	String seitenName = "frontside";
	if (!createVorderseite)
		seitenName = "backside";
	XmlElement seiteXml = new XmlElement(seitenName);
	xmlElement.addXmlElement(seiteXml);	
	appendDruckanlagenAsXmlTo(seiteXml);
	XmlElement alleFalzbogenXml = new XmlElement("alleFalzbogen");
	seiteXml.addXmlElement(alleFalzbogenXml);
	for (int i = 0; i < getNutzen().get(); i++) {
		appendFalzbogenSeiteAsXmlTo(alleFalzbogenXml, i, createVorderseite) ;
	}
}
public void appendDruckanlageAsXmlTo(XmlElement xmlElement, String imPlacement) {
	XmlElement druckanlageXml = new XmlElement("druckanlage");
	xmlElement.addXmlElement(druckanlageXml);	
	druckanlageXml.addXmlElement("placement", imPlacement);
}
public void appendDruckanlagenAsXmlTo(XmlElement xmlElement) {
	XmlElement druckanlagenXml = new XmlElement("druckanlagen");
	xmlElement.addXmlElement(druckanlagenXml);	
	appendDruckanlageAsXmlTo(druckanlagenXml, "southeast");
}

public void appendFalzanlageAsXmlTo(XmlElement xmlElement, String imPlacement) {
	XmlElement falzanlageXml = new XmlElement("Falzanlage");
	xmlElement.addXmlElement(falzanlageXml);
	falzanlageXml.addXmlElement("placement", imPlacement);
}
public void appendFalzbogenAnordnungAsXmlTo(XmlElement xmlElement) {
	XmlElement nutzenXml = new XmlElement("order");
	xmlElement.addXmlElement(nutzenXml);
	nutzenXml.addXmlElement("lines", getFalzbogenGruppe().getAnordnung().getX().toString());
	nutzenXml.addXmlElement("rows", getFalzbogenGruppe().getAnordnung().getY().toString());
}
public void appendFalzbogenSeiteAsXmlTo(XmlElement xmlElement, int nutzenIndex, FalzbogenDescription falzbogenDescription, int falzbogenIndex, boolean createVorderseite) {
	XmlElement falzbogenXml = new XmlElement("Falzbogen");
	xmlElement.addXmlElement(falzbogenXml);	
	falzbogenXml.addXmlElement(new XmlElement("name", "Falzbogen" + (falzbogenIndex)));	
	appendFalzanlageAsXmlTo(falzbogenXml, falzbogenDescription.getFalzanlageAsString());
	appendFalzbogenAnordnungAsXmlTo(falzbogenXml);
	getFalzbogenGruppe().appendBlätterAsXmlTo(falzbogenXml,
											  falzbogenDescription.getFirst(),
											  0,
											  createVorderseite,
											  falzbogenDescription.getOrientierung());
}
public void appendFalzbogenSeiteAsXmlTo(XmlElement xmlElement, int nutzenIndex, boolean createVorderseite) {
	FalzbogenDescriptions falzbogenDescriptions = getFalzbogenDescriptions(0);
	for (int i = 0; i < falzbogenDescriptions.size(); i++)	{
		appendFalzbogenSeiteAsXmlTo(xmlElement, nutzenIndex, falzbogenDescriptions.get(i), i, createVorderseite);
	}
}
public void appendGreiferkanteAsXmlTo(XmlElement xmlElement, String imPlacement, MsInteger breite) {
	XmlElement greiferkanteXml = new XmlElement("greiferkante");
	xmlElement.addXmlElement(greiferkanteXml);	
	greiferkanteXml.addXmlElement("placement", imPlacement);
	greiferkanteXml.addXmlElement("width", breite.toString() );
}
public void appendKontrollstreifenAsXmlTo(XmlElement xmlElement) {
	

}
public void appendNutzenformatAsXmlTo(XmlElement xmlElement) {
	XmlElement nutzenformatXml = new XmlElement("nutzenformat");
	xmlElement.addXmlElement(nutzenformatXml);
	nutzenformatXml.addXmlElement("width", "" + getNutzenFormat().getWidth());
	nutzenformatXml.addXmlElement("height", "" + getNutzenFormat().getHeight());
}
/**
 * Diese Methode haengt die Seiteninformation an. Bei zwei Seiten pro Blatt 
 * wird none uebermittelt, sonst die Lage des Seitenfusses.
 * @param xmlElement
 */
public void appendPageInfoAsXmlTo(XmlElement xmlElement) {
	String pages = "none"; 
	if (getKomponente().getPagesProBlatt() != 2) {
		if (isSeitenfussSenkrecht())
			pages = "Vertikal";
		else
			pages = "Horizontal";
	}
	xmlElement.addXmlElement(new XmlElement("pages", pages));
}
/**
 * Diese Methode liefert das Bezugsobjekt fuer einen Bogenindex auf Ebene
 * einer Maschinenbogengruppe 
 *
 */
public FarbeingabeBezugsobjekt asFarbeingabeBezugsobjekt(FarbeingabeBezugsobjekte bezugsobjekte, int bogenIndex) {
	FarbeingabeBezugsobjekt grappBezugsobjekt = new FarbeingabeBezugsobjekt(bezugsobjekte);
	grappBezugsobjekt.setBezugsObjekt(this);
	grappBezugsobjekt.setVon(bogenIndex);
	grappBezugsobjekt.setBis(bogenIndex);
	grappBezugsobjekt.setFaktor(1);
	return grappBezugsobjekt;
}
/**
 * Diese Methode liefert die Bezugsobjekte auf Ebene
 * einer Maschinenbogengruppe 
 *
 */
public FarbeingabeBezugsobjekte asFarbeingabeBezugsobjekte() {
	FarbeingabeBezugsobjekte rueckgabe = new FarbeingabeBezugsobjekte();
	for (int bogenIndex = 0; bogenIndex < maschinenBögen.size(); bogenIndex++) {
	
	}
	return rueckgabe; 
}

/**
 * Diese Methode liefert zunaechst die Anzahl der 
 * Bogenseiten einer Maschinenbogengruppe);
 * @return int
 */
public int calcAnzahlBogenSeiten() {
	return getAnzahlBogenSeiten();
}

/**
 * Diese Methode liefert zunaechst die Anzahl der Bogenseiten 
 * einer Maschinenbogengruppe. 
 *
 */
public int calcAnzahlSeiten() {
	return getAnzahlBogenSeiten();
}
/**
 * Diese Methode liefert die Anzahl der Seiten des Maschinenbogens mit dem 
 * uebergebenen Index: 2, wenn beide Seiten Farbe zeigen, sonst 1.
 */
public int calcAnzahlSeiten(int seitenIndex) {
	MsPoint farben = getFarbenAsPoint(seitenIndex) ;
	// Both sides count only when front and back each carry at least one colour.
	if (farben.getX() * farben.getY() > 0)
		return 2 ;
	else return 1 ;
}
/**
 * Diese Methode liefert den Faktor als MsInteger.
 *
 */
public MsInteger calcAnzahlSeitenNutzen() {
	return new MsInteger(calcFaktor());
}
public int calcAusnutzung(MsAnordnung anordnung) {
	return anordnung.getX().get() * anordnung.getY().get() ;
}
public int calcBasisMenge(int auflage) {
	return MsSystem.divPlus(auflage, getNutzen().get()) ;
}
public MsAnordnung calcBesteAnordnung(Maschinenklasse mklasse) {
	MsAnordnungen alleAnordnungen = getAlleAnordnungen(mklasse) ;
	return calcBesteAnordnung(alleAnordnungen) ;
}
public MsAnordnung calcBesteAnordnung(MsAnordnungen anordnungen) {
	// An empty candidate list still yields a usable 1 x 1 upright layout instead of failing.
	if (anordnungen.isEmpty()) return new MsAnordnung(1, 1, true) ;
	// The first layout is the starting best. Since only a strictly larger product replaces it,
	// ties keep the earlier layout.
	MsAnordnung besteAnordnung = anordnungen.get(0) ;  // > 0, nie leer !
	int besteAusnutzung = calcAusnutzung(anordnungen.get(0)) ;
	for (int i = 1; i < anordnungen.size(); i++) {
		if (calcAusnutzung(anordnungen.get(i)) > besteAusnutzung) {
			besteAusnutzung = calcAusnutzung(anordnungen.get(i)); 
			besteAnordnung = anordnungen.get(i) ;
		}
	}		
	return besteAnordnung ;
}
public Orientierung calcBesteOrientierung() {
	Orientierung besteOrientierung = Kalkulation.getInstance().getParameter().getOrientierungen().first() ;
	if (testAnordnung(false)) {
		besteOrientierung = Kalkulation.getInstance().getParameter().getOrientierungen().last() ;
	}
	return besteOrientierung ;
}
/**
 * Diese Methode waehlt das Druckverfahren. Bei Digitaldruck wird mit Duplex 
 * gedruckt, wenn die Maschine es kann und die Rueckseite Farbe hat. Sonst 
 * wird bei gerader Anordnung und farbiger Rueckseite UMSL oder UMST gewaehlt, 
 * ansonsten Schoendruck.
 * @param apl
 */
public DruckverfahrenTyp calcBestesDruckverfahren(AbstractDruckmaschine apl) {
	// Sheetwise printing is forced when there are at least as many fold sheets as Nutzen. No
	// work-and-turn layout is possible then, because each sheet carries distinct motifs.
	if (queryPapierOberflächenUngleich() || (getFalzbogenGruppe().getAnzahlBögen().get() >= getNutzen().get())) {
		return Kalkulation.getInstance().getBereicheParameter().getDruckverfahrenTypen().getSW();
	} else {
		// Digital presses only choose between duplex and sheetwise. The work-and-turn and tumble
		// rules below never apply to them.
		if (getKomponente().isDigital()) {
			if (apl.getQueryDuplex().get() && getKomponente().getFarbEingaben().queryColorsOnBack()) {
				return Kalkulation.getInstance().getBereicheParameter().getDruckverfahrenTypen().getSW_Duplex();
			} else {
				return Kalkulation.getInstance().getBereicheParameter().getDruckverfahrenTypen().getSW();
			}
		}
		// Work-and-turn needs an even count along X, so the halves can swap when the sheet turns.
		// Example: 2 x 1 with colour on the back gives UMSL.
		if ((getAnordnung().getX().get() % 2) == 0 && getKomponente().getFarbEingaben().queryColorsOnBack()) {
			return Kalkulation.getInstance().getBereicheParameter().getDruckverfahrenTypen().getUMSL();
		} else if ((getAnordnung().getY().get() % 2) == 0 && getKomponente().getFarbEingaben().queryColorsOnBack()) {
			return getApl().calcQueryPerfector(Kalkulation.getInstance().getBereicheParameter().getDruckverfahrenTypen().getUMST(), maschinenBögen);
		} else {
			return Kalkulation.getInstance().getBereicheParameter().getDruckverfahrenTypen().getSW();
		}
	}
}
/**
 * Diese Methode errechnet die Dimension einer Grafik, die anzeigt, welche 
 * Seiten des Produktes auf welcher Seite des Maschinenbogens realisiert werden.
 * Sie beruecksichtigt auch gleich noch die Greiferkanten, den 
 * Kontrollstreifen und die unterschiedlichen Darstellungen der Greiferkanten 
 * bei Perfectoern und wendenden Maschinen.
 * 
 * @return Dimension
 */
public Dimension calcDimensionForGraphic() {
	MsFormat maxFormat = getMaxGraphicsFormat();	
	return new Dimension(maxFormat.getWidth(), maxFormat.getHeight());
}
public Dimension calcDimensionForGraphic(int anzahlMotive) {
	MsFormat maxFormat = getMaxGraphicsFormat();	
	return new Dimension(maxFormat.getWidth() * anzahlMotive, maxFormat.getHeight() * anzahlMotive);
}
/**
 * @return druckgänge
 */
public Druckgue4nge calcDruckgänge(int bogenKey) {
	if (querySw()) {
		return getApl().calcDruckgänge(getFarbverbrauch(bogenKey, true), calcFarbverbrauch(bogenKey, false), getVerfahren());	
	} else {
		return getApl().calcDruckgänge(getFarbverbrauch(bogenKey, true), getVerfahren());	
	}
}
public int calcFaktor() {
	// Integer division, never below 1. Example: 4 Nutzen and 2 fold sheets give 2, while 2 Nutzen
	// and 4 fold sheets give 1 instead of 0. Zero fold sheets would throw.
	return Math.max(1, getNutzen().get() / getFalzbogenGruppe().getAnzahlBögen().get());
}

public UsedColors calcFarbverbrauch(int typKey, boolean forVorderseite) {
	debugNochmalÜberprüfen() ;
	UsedColors farben = new UsedColors() ;
	try {
		// On error, an empty UsedColors is returned, so callers never get null.
		farben = getKomponente().getFarbEingaben().calcFarbverbrauch(getMaschinenBögen().get(typKey), Kalkulation.getInstance().getBereicheParameter().getSeitenTyp(forVorderseite)) ;
	} catch (Exception e) {
		MsSystem.printError("Error by: Maschinenbogengruppe calcFarbverbrauch");
		MsSystem.printStackTrace(e);
	}
	return farben ;
}
public int calcFirstPage() {
	return getMaschinenBogenGruppen().getFirstPage(this) ;
}

/**
 * Diese Methode errechnet zu einer Anordnung (von Nutzen auf dem Druckbogen) 
 * das Format des Zuschnittbogens ohne Greiferkante und Kontrollstreifen
 * 
 * @return das MsFormat
 */
public MsFormat calcFormat(int lines, int rows, boolean isQuerySenkrecht) {
	return getFalzbogenGruppe().getFormat(new MsAnordnung(lines, rows, isQuerySenkrecht)) ;
}
/**
 * Diese Methode errechnet, wie vom Bogenformat her gesehen die Greiferkante sein 
 * koennte, also die Hoehe des Papierformats abzueglich der Hoehe des Bogenformats. 
 * Bei Perfectoren wird dieser Wert halbiert, da er fuer Ober- und Unterseite reichen muss.
 * Gesetzt wird das Minimum aus diesem Wert und der Greiferkante der Druckmaschine.
 */
public void calcGreiferkante() {
	// The paper height left over above the cut sheet is the most the gripper edge can take, never
	// negative. Example: 500 paper height and 450 sheet height give 50.
	int maxGreifer = Math.max(0, getMaxPapierformat().getHeight() - getFalzbogenGruppe().getFormat(getAnordnung()).getHeight());
	// A perfector needs a gripper edge at both the top and the bottom, so the spare height is
	// shared. For example, 50 becomes 25.
	if (getVerfahren().isPerfector()) maxGreifer = maxGreifer / 2 ;
	setGreiferkante(Math.min(maxGreifer, getApl().getGreiferkante().get())) ;
}
/**
 * Diese Methode errechnet die Hoehe der Greiferkante.
 * Doppelte Breite bei Perfectoren wird dabei beruecksichtigt.
 * @return int
 */
public int calcHöheDerGreiferkante() {
	// A null Verfahren counts as non-perfector, so this is usable before a printing method is
	// chosen.
	if (getVerfahren() == null || !getVerfahren().isPerfector()) {
		return getGreiferkante().get();
	} else {
		// It is doubled because calcGreiferkante halved the value for perfectors, and both edges
		// take up sheet height.
		return 2 * getGreiferkante().get();
	}
}
public void calcKontrollstreifen() {
	// When every sheet is single-colour, no control strip is printed, so its width is 0.
	if (getMaschinenBögen().queryAlleEinfarbig()) {
		setKontrollstreifen(new MsInteger(0));
	} else {
		setKontrollstreifen(getApl().getKontrollstreifen());
	}
}
public ParameterHashtable calcNewAnordnung(ParameterHashtable data) {
	calcNewAnordnung(new MsPoint(MsSystem.stringBehind(data.getNamedObjectId("AnordnungDerNutzen").getName(), '-'), 'x'), getApl()) ;
	return getThePageDataForMaschinenBogen();
}
public void calcNewDruckmaschine(AbstractDruckmaschine druckmaschine) { 
	setApl(druckmaschine);
	setAnordnung(calcBesteAnordnung(druckmaschine));
	calcNewAnordnung(getAnordnung().asPoint(), druckmaschine);
}
public ParameterHashtable calcNewDruckmaschine(ParameterHashtable data) {
	calcNewDruckmaschine((AbstractDruckmaschine)data.getTheObjectFromNamedObjectId("Druckmaschine")) ;
	return getThePageDataForMaschinenBogen();

}
public void calcNewDruckverfahren(DruckverfahrenTyp druckverfahren) {
	setVerfahren(druckverfahren) ;
	createMaschinenBögen() ;
	calcKontrollstreifen() ;
	calcGreiferkante() ;
}
public ParameterHashtable calcNewDruckverfahren(ParameterHashtable data) {
	calcNewDruckverfahren((DruckverfahrenTyp)data.getTheObjectFromNamedObjectId("Druckverfahren")) ;
	return getThePageDataForMaschinenBogen();
}
public ParameterHashtable calcNewFormat(ParameterHashtable data) {
	setNutzen(data.getInteger("drucknutzen")) ; 
	setGreiferkante(data.getInteger("breiteDerGreiferkante")) ; 
	setKontrollstreifen(data.getInteger("breiteDesKontrollstreifens")) ;
	return getThePageDataForMaschinenBogen();
}
public ParameterHashtable calcNewKlasse(ParameterHashtable data) {
	calcNewMaschinenklasse((Maschinenklasse)data.getTheObjectFromNamedObjectId("maschinenklasse")) ;
	return getThePageDataForMaschinenBogen();
}
public void calcNewMaschinenklasse(Maschinenklasse klasse) { 
	setKlasse(klasse) ;
	setAnordnung(calcBesteAnordnung(klasse)) ;
	calcNewAnordnung(getAnordnung().asPoint(), klasse);
}
public void calcNewOrientierung(Orientierung neueOrientierung) {
	getAnordnung().setQuerySenkrecht(neueOrientierung.isSeitenfussSenkrecht()) ;
	calcKontrollstreifen() ;
	calcGreiferkante() ;
}
public ParameterHashtable calcNewOrientierung(ParameterHashtable data) {
	calcNewOrientierung((Orientierung)data.getTheObjectFromNamedObjectId("orientierungDesNutzens")) ;
	return getThePageDataForMaschinenBogen();
}
public static HashSet calcNutzen(int breite, int hoehe) {
	HashSet sortedNutzen = new HashSet() ;
	MsPoints anordnungen ;
	for (int x = 1; x <= breite; x++) {
		for (int y = 1; y <= hoehe; y++) {
			anordnungen = MsAnordnung.calcAnordnungen(x * y) ;
			for (int i = 0; i < anordnungen.size(); i++) {
				sortedNutzen.add(new Integer(anordnungen.get(i).getProdukt())) ;
			}
		}
	}
	return sortedNutzen ;
}
/**
 * Diese Methode entscheidet, ob der Bogen mit senkrechter oder waagerechter 
 * Fussseite gestellt wird. Passen beide Stellungen, entscheidet die geringere 
 * Abweichung vom Goldenen Schnitt.
 * @return boolean
 */
public boolean calcQueryAnordnungFussSenkrecht() {
	// Both checks run against the current press only, so a press must be set before this is
	// called.
	boolean senkrechtOK = testAnordnung(true);
	// If landscape does not fit, upright is returned even when upright may not fit either.
	if (!testAnordnung(false)) return true ;
	if (!senkrechtOK) return false;	// Nun wissen wir, dass beide Stellungen gehen und muessen 
								// nach dem Gefallen entscheiden
	MsFormat senkrechteStellung = calcFormat(getAnordnung().getX().get(), getAnordnung().getY().get(), true) ;
	MsFormat querStellung = calcFormat(getAnordnung().getX().get(), getAnordnung().getY().get(), false) ;
	// When both orientations fit, the one closer to the golden section wins. Ties go to landscape.
	if (senkrechteStellung.calcAbweichungVomGoldenenSchnitt(1, 1) < querStellung.calcAbweichungVomGoldenenSchnitt(1, 1)) return true ;
	else return false ;
}
/**
 * Liefert samtliche Seiten, die auf den Maschinenbögen der MaschinenBogenGruppe realisiert werden. 
 * @param int filterfuerMaschinenbögen
 * @param boolean createVorderseite
 * @return MsPoints
 */
public MsPoints calcSeiten(int filterfuerMaschinenbögen, boolean createVorderseite) {
	MsPoints filterfuerFalzbögen = maschinenBögen.calcFalzbögen(filterfuerMaschinenbögen) ;
	// Work-and-turn and tumble print both sides from one form, so front and back pages are joined.
	if (getVerfahren().isUmsl() || getVerfahren().isUmstülpen()) {
		MsPoints rueckgabeVorder = getFalzbogenGruppe().calcSeiten(filterfuerFalzbögen, true, calcMaxSeite()) ;
		rueckgabeVorder.addAll(getFalzbogenGruppe().calcSeiten(filterfuerFalzbögen, false, calcMaxSeite())) ;
		return rueckgabeVorder ;
	} else {
		return getFalzbogenGruppe().calcSeiten(filterfuerFalzbögen, createVorderseite, calcMaxSeite()) ;
	}
}
public void copyFrom(MsObject toBeCopied) {
	MaschinenBogenGruppe bogenDremple = (MaschinenBogenGruppe)toBeCopied ;
	setNutzen(bogenDremple.getNutzen().createCopy()) ;
	setVerfahren(bogenDremple.getVerfahren()) ;
	setAnordnung(bogenDremple.getAnordnung().createCopy()) ;
	setApl(bogenDremple.getApl()) ;
	setAnzahlBögen(bogenDremple.getAnzahlBögen().createCopy()) ;
	setFalzbogenGruppe((FalzBogenGruppe)getCopyOf(bogenDremple.getFalzbogenGruppe())) ;
	setGreiferkante(bogenDremple.getGreiferkante().createCopy()) ;
	setKontrollstreifen(bogenDremple.getKontrollstreifen().createCopy()) ;
	setFarben(bogenDremple.getFarben().createCopy());
	getInstances().fillFrom(bogenDremple.getInstances().deepCopy(this));
	getInstances().parentForAllElements(this);
}
public XmlElement createGraphicsAnordnung() {
	// Anordnung
	XmlElement anordnungEinerGraphik = new XmlElement("order");
	anordnungEinerGraphik.addXmlElement(new XmlElement("lines", getAnordnung().getY().toString()));
	anordnungEinerGraphik.addXmlElement(new XmlElement("rows", getAnordnung().getX().toString()));	
	return anordnungEinerGraphik;
}
public XmlElement createGraphicsGreiferkante(String placement) {
	// Greiferkanten
	XmlElement greiferEinerGraphik = new XmlElement("greiferkante");
	greiferEinerGraphik.addXmlElement(new XmlElement("placement", placement));
	greiferEinerGraphik.addXmlElement(new XmlElement("width", 20));	
	return greiferEinerGraphik;
}
public XmlElement createGraphicsGreiferkanten() {
	XmlElement greiferkanten = new XmlElement("greiferkanten");
	greiferkanten.addXmlElement(createGraphicsGreiferkante("south"));
	if (getVerfahren().isPerfector())
		greiferkanten.addXmlElement(createGraphicsGreiferkante("north"));
	return greiferkanten;
}
public XmlElement createGraphicsImageSize() {
	XmlElement imageSizeXml = new XmlElement("imageSize");

	MsFormat maxPapierformat = getMaschinenBogenGruppen().getMaxGraphicsFormat();

	imageSizeXml.addXmlElement(new XmlElement("width", maxPapierformat.getWidth()));
	imageSizeXml.addXmlElement(new XmlElement("height", maxPapierformat.getHeight()));

	return imageSizeXml;
}
public XmlElement createGraphicsKontrollstreifen() {
	XmlElement alleSeitenXml = new XmlElement("alleKontrollstreifen");
	// Kontrollstreifen
	if (getKontrollstreifen().get() > 0)
		alleSeitenXml.addXmlElement(createGraphicsKontrollstreifen("south"));
	return alleSeitenXml;
}
public XmlElement createGraphicsKontrollstreifen(String placement) {
	// Kontrollstreifen
	XmlElement kontrolleEinerGraphik = new XmlElement("kontrollstreifen");
	kontrolleEinerGraphik.addXmlElement(new XmlElement("placement", placement));
	kontrolleEinerGraphik.addXmlElement(new XmlElement("width", 20));
	return kontrolleEinerGraphik;
}
public XmlElement createGraphicsNutzenformat() {
	XmlElement nutzenformatXml = new XmlElement("nutzenformat"); 
	MsFormat nutzenformat = getFalzbogenformat();
	nutzenformatXml.addXmlElement(new XmlElement("width", nutzenformat.getWidth()));
	nutzenformatXml.addXmlElement(new XmlElement("height", nutzenformat.getHeight()));
		
	return nutzenformatXml;
}
public XmlElement createGraphicsXml() {
	return createGraphicsXml(0) ;
}
/**
 * Diese Methode erstellt die Grafikbeschreibung (graphDescription) des 
 * Maschinenbogens mit dem uebergebenen Index.
 */
public XmlElement createGraphicsXml(int bogenIndex) {
	XmlElement xml = new XmlElement("graphDescription");
	
	XmlElement alleMaschinenbogenXml = new XmlElement("alleMaschinenbogen");
	xml.addXmlElement(alleMaschinenbogenXml);
	alleMaschinenbogenXml.addXmlElement(createGraphicsImageSize());
	// The cover flag is set only for a six-page fold scheme.
	alleMaschinenbogenXml.addXmlElement("queryUmschlag", "" + (getKomponente().isUmschlag() && getKomponente().getSeitenDesFalzschemas() == 6));
	alleMaschinenbogenXml.addXmlElement(createGraphicsXmlBogen(bogenIndex));
	return xml ;
}
public XmlElement createGraphicsXmlBogen(int bogenIndex) {
	XmlElement maschinenbogenXml = new XmlElement("maschinenbogen");
	maschinenbogenXml.addXmlElement(new XmlElement("name", "Maschinenbogen" + (bogenIndex + 1)));
	String pages  = "none" ;
	
	if (getKomponente().isHeftHauptteil() || getKomponente().isBuchHauptteil())
			pages  = getAnordnung().asString("horizontal", "vertical") ; 
	maschinenbogenXml.addXmlElement(new XmlElement("pages", pages));
	maschinenbogenXml.addXmlElement(createGraphicsNutzenformat());
	maschinenbogenXml.addXmlElement(createGraphicsAnordnung());
	maschinenbogenXml.addXmlElement(createGraphicsGreiferkanten());
	maschinenbogenXml.addXmlElement(createGraphicsKontrollstreifen());
	
	if (getProduktEingabe().getAnschnitt() != null) {
		maschinenbogenXml.addXmlElement(getProduktEingabe().getAnschnitt().createGraphicsAnschnitt());
	}
	maschinenbogenXml.addXmlElement(getMaschinenBögen().get(bogenIndex).createGraphicsSide(bogenIndex, true)); 
	if (getVerfahren().hasDifferentSides())
		maschinenbogenXml.addXmlElement(getMaschinenBögen().get(bogenIndex).createGraphicsSide(bogenIndex, false)); 
	return maschinenbogenXml;
}

/**
 * Diese Methode erzeugt die Maschinenbögen mit dem aktuellen Drucknutzen, 
 * mindestens aber mit einem Nutzen.
 * 
 */
public void createMaschinenBögen() {
	// Sets a floor of 1 so the division and modulo in createMaschinenBögen(int, int) never see
	// zero or a negative Nutzen.
	createMaschinenBögen(Math.max(1, getNutzen().get())) ;
}
/**
 * Diese Methode erzeugt die Maschinenbögen zum uebergebenen Nutzen und 
 * berechnet fuer jeden Bogen den Farbverbrauch von Vorder- und Rückseite.
 * 
 */
public void createMaschinenBögen(int nutzen) {
	// The list is rebuilt from scratch on every call, so sheets from an earlier layout never
	// survive a change of Nutzen or Verfahren.
	maschinenBögen = new MaschinenBuf6gen(this) ;
	
	// Wir unterscheiden bei der automatischen Generierung zwischen gleichen und unterschiedlichen Motiven 
	if (getFalzbogenGruppe().queryGleicheMotive()) {
		createMaschinenBögen(1, nutzen) ;
	} else {
		createMaschinenBögen(getFalzbogenGruppe().getAnzahlBögen().get(), nutzen) ; 
	}
	getFalzbogenGruppe().getFirstBogen() ;
	
	// Vorder- und Rückseite mit Farbverbrauch hinzufügen 
	for (int i = 0; i < maschinenBögen.size(); i++) {
		maschinenBögen.get(i).setFarbverbrauchVorderSeite(calcFarbverbrauch(i, true));
		maschinenBögen.get(i).setFarbverbrauchRückSeite(calcFarbverbrauch(i, false));
	}
}
public void createMaschinenBögen(int anzahlFormenGesamt, int anzahlProMaschinenbogen) {
	// Verteilt die Motive auf Maschinenbögen mit je anzahlProMaschinenbogen Nutzen;
	// ein Rest wird, wenn er aufgeht, mehrfach auf einen Bogen gelegt.
	maschinenBögen = new MaschinenBuf6gen(this) ;
	// Integer division: only full sheets count here. Example: 5 motifs with 2 per sheet give 2
	// full sheets, starting at motifs 0 and 2.
	int durchgang = anzahlFormenGesamt / anzahlProMaschinenbogen ;
	for (int i = 0; i < durchgang; i++) {
		maschinenBögen.addMaschinenBogen(i * anzahlProMaschinenbogen, anzahlProMaschinenbogen, 1) ;
	}	
	// Leftover motifs that did not fill a whole sheet. A zero or negative anzahlProMaschinenbogen
	// would already have thrown in the division above; createMaschinenBögen() passes at least 1.
	int rest = anzahlFormenGesamt % anzahlProMaschinenbogen ;
	if (rest == 0) return ;
	// The remainder fills the last sheet several times only when it divides the per-sheet count
	// evenly. Example: 4 per sheet and 2 left gives faktor 2, so 2 motifs are each printed twice
	// on the last sheet.
	if (anzahlProMaschinenbogen % rest == 0) {
		// Wir packen dort die Motive mehrfach, wo wir sparen, aber die Nutzenverteilung stimmt trotzdem. 
		int faktor = anzahlProMaschinenbogen / rest ;
		// The last sheet starts at the first leftover motif and holds anzahlProMaschinenbogen /
		// faktor motifs, which equals rest, each repeated faktor times.
		maschinenBögen.addMaschinenBogen(anzahlFormenGesamt - rest, anzahlProMaschinenbogen / faktor, faktor) ;
	} else {
		// The remainder does not divide evenly, for example 3 left of 4 per sheet. The last sheet
		// then holds only the leftover motifs once, and its remaining spaces stay unused.
		maschinenBögen.addMaschinenBogen(durchgang * anzahlProMaschinenbogen, rest, 1) ;
	}
}
/**
 * Diese Methode liefert die Werte, mit der eine Maschinenbogengruppe in der Maske
 * fuer den Einteilungsbogen (SeitenPreview)dargestellt wird.
 * 
 */
public XmlElement createParameterEinteilungsbogen() {
	debugDummyImplementation() ;
	XmlElement parameterXml = new XmlElement("EinteilungsbogenParameter");
//	Maschine, Mindestdruckformat, Greiferkante, Kontrolle
	parameterXml.addXmlElement("Maschine", getApl().getName().get());
	parameterXml.addXmlElement("MindestDruckformat", getMindestDruckbogenFormat().toString());
	parameterXml.addXmlElement("Greiferkante", getGreiferkante().toString());
	parameterXml.addXmlElement("Kontrollstreifen", getKontrollstreifen().toString());
	parameterXml.addXmlElement("Drucknutzen", getNutzen().toString());
	parameterXml.addXmlElement("Nutzenformat", getFalzbogenformat().toString());
	parameterXml.addXmlElement("Verfahren", getVerfahren().toString());
	parameterXml.addXmlElement("Falzschema", getFalzSchema().getName());
	parameterXml.addXmlElement("Endformat", getFalzbogenGruppe().getEndFormat().toString());
	parameterXml.addXmlElement("Beschnitt", getFalzbogenGruppe().getProduktEingabe().getAnschnittAsString());
	
	return parameterXml;
}
/**
 * Diese Methode liefert die Zeilen, mit der ein Maschinenbogen in der Maske
 * fuer den Einteilungsbogen dargestellt werden kann. Sie hat im Moment noch
 * die defaultImplementation.
 * 
 */
public XmlElement createTitelEinteilungsbogen(int auswahl) {
	debugDummyImplementation() ;
	XmlElement titelXml = new XmlElement("Einteilungsbogentitel");
//	Einteilungsbogen, <i> von <i>.
	titelXml.addXmlElement("Einteilungsbogen", "" + (1 + auswahl));
	titelXml.addXmlElement("Maschinenbogen", "" + (anzahlBögen()));
	return titelXml;
}
/**
 * Diese Methode liefert alle mit der aktuellen Druckmaschine moeglichen 
 * Anordnungen (Nutzen).
 * 
 * @return MsAnordnungen
 */
public MsAnordnungen getAlleAnordnungen() {
	return getAlleAnordnungen(getApl(), true) ;
}
/**
 * Diese Methode errechnet zu einer Maschinenklasse alle moeglichen Anordnungen (Nutzen), 
 * die auf eine der Druckmaschinen passen. Passt keine, wird 1 * 1 geliefert.
 * 
 * @param klasse Maschinenklasse
 * @return MsAnordnungen
 */
public MsAnordnungen getAlleAnordnungen(Maschinenklasse klasse) {
	MsAnordnungen anordnungen = new MsAnordnungen() ;
	MsPoint maxAnordnung = klasse.getMaxAnordnung(getFalzbogenformat(), getMaxPapierformat());
	MsPoints points = MsAnordnung.calcAnordnungen(maxAnordnung, maxAnordnung.calcProdukt()) ;
	
	AbstractDruckMaschinen apls = getAlleApls(klasse);
	for (int i = 0; i < points.size(); i++) {
		if (testAnordnung(apls, points.get(i).getX(), points.get(i).getY())) {
			anordnungen.add(new MsAnordnung(points.get(i).getX(), points.get(i).getY(), false));
		}
	}
	if (anordnungen.isEmpty()) {
		anordnungen.add(new MsAnordnung(1, 1, false));
	}
	return anordnungen ;
}
/**
 * Diese Methode liefert die mit der aktuellen Druckmaschine und Anordnung 
 * moeglichen Druckverfahren.
 * 
 * @return DruckverfahrenTypen
 */
public DruckverfahrenTypen getAlleDruckverfahren() {
	return Kalkulation.getKalkulation().getBereicheParameter().getDruckverfahrenTypen().getVerfahren
			(getApl().queryPerfector(), getApl().queryDuplex(), getAnordnung());
}
/**
 * Diese Methode liefert die Nummern der im Einteilungsbogen ausgewaehlten 
 * Form.
 * 
 */
public NamedObjectIds getAlleFormenAsNamedObjectIds() {
	NamedObjectIds formen = new NamedObjectIds() ;
	formen.newItem("alle Formen", 1, "Form");
	return formen ;
}
/**
 * Diese Methode liefert die Nummern der im Einteilungsbogen ausgewaehlten 
 * Form.
 * 
 */
public NamedObjectIds getAlleFormenAsNamedObjectIds(int bogenKey, int vonSeite) {
	// alleFormen, form
	NamedObjectIds formen = new NamedObjectIds() ;
	int anzahlBogenSeiten = getAnzahlFormen(bogenKey, vonSeite) ;
	if (anzahlBogenSeiten > 1) {
		formen.newItem("alle Formen", 1, "Form");
	}
	for (int index = 1; index <= anzahlBogenSeiten; index++) {
		formen.newItem(" " + index + " ", index + 1, "Form");
	};
	return formen ;
}
public NamedObjectIds getAlleFormenAsNamedObjectIds(int bogenKey, SeitenTyp vonSeite) {
	// alleFormen, form
	NamedObjectIds formen = new NamedObjectIds() ;
	int anzahlBogenSeiten = getAnzahlFormen(bogenKey, vonSeite) ;
	if (anzahlBogenSeiten > 1) {
		formen.newItem("alle Formen", 1, "Form");
	}
	for (int index = 1; index <= anzahlBogenSeiten; index++) {
		formen.newItem(" " + index + " ", index + 1, "Form");
	};
	return formen ;
}


/**
 * Diese Methode liefert die Maschinenbögen-Nummern als NamedObjectIds
 * 
 */
public NamedObjectIds getAlleMaschinenBogenAsNamedObjectIds() {
	// alleBogen, bogen
	NamedObjectIds bogen = new NamedObjectIds() ;
	if (getAnzahlBögen().get() > 1) {
		bogen.newItem("alle Bogen", 1, "Bogen");
	}
	for (int index=1; index <= getAnzahlBögen().get(); index++) {
		bogen.newItem(" " + index + " ", index + 1, "Bogen");
	};
	return bogen ;
}
public NamedObjectIds getAlleMaschinenbogenSeitenAsNamedObjectIds() {
	NamedObjectIds bogen = new NamedObjectIds() ;
	bogen.newItem("beidseitig", 1, "Seite");
	return bogen ;
}
public Maschinenklassen getAlleMaschinenklassen() {
	// alleMaschinenklassen, maschinenklasse
	return getKomponente().getDruckmaschinen().getAlleMaschinenklassen(getFalzbogenformat()) ;
}
public Orientierungen getAlleMöglichenOrientierungen() {
	Orientierungen moeglicheOrientierungen = new Orientierungen() ;
	if (testAnordnung(true)) moeglicheOrientierungen.add(Kalkulation.getInstance().getParameter().getOrientierungen().getBogenOrientierung(true)) ;
	if (testAnordnung(false)) moeglicheOrientierungen.add(Kalkulation.getInstance().getParameter().getOrientierungen().getBogenOrientierung(false)) ;	
	if (moeglicheOrientierungen.isEmpty()) moeglicheOrientierungen.add(getOrientierung()) ; // Nie eine leere Liste liefern
	return moeglicheOrientierungen ;
}
public MsPoint getAnordnungSeiten() {
	return MsPoint.mul(getFalzSchema().getAnordnung().asPoint(), getAnordnung().asPoint());
}
public MsPoint getAnordnungSeiten(MsPoint anordnung) {
	return MsPoint.mul(getFalzSchema().getAnordnung().asPoint(), anordnung);
}
/**
 * Diese Methode liefert ein wenig vergroebert die Anzahl der Seiten, die eine Maschinenbogengruppe liefert.
 * @return int
 */
public int getAnzahlAlleSeiten() {
	return getAnzahlFormen().get() * getNutzen().get() * getAnzahlSeitenProFalzbogenSeite() ;
}
/**
 * Diese Methode liefert die Anzahl der Bogenseiten, die ja je nach Einseitigkeit 
 * oder Mehrfarbigkeit deutlich mehr sein kann als die Anzahl Maschinenbögen.
 * 
 * @return int
 */
public int getAnzahlBogenSeiten() {
	int rueckgabe = 0 ;
	for (int i = 0; i < getAnzahlBögen().get(); i++) {
		rueckgabe = rueckgabe + calcAnzahlSeiten(i) ;
	}
	return rueckgabe ;
}

public MsInteger getAnzahlFormen() {
	int rueckgabe = 0;
	int maxIndex = maschinenBögen.size();
	for (int i = 0; i < maxIndex; i++) {
		rueckgabe += getAnzahlFormen(i, 1);
	}
	return new MsInteger(rueckgabe);
}
public int getAnzahlFormen(int typKey, int vonEinerFarbe) {
	MsPoint farben = getFarbenAsPoint(typKey) ;
	// Code 2 means front, 3 means back, and any other value means both sides added together.
	if (vonEinerFarbe == 2) {
		return farben.getX() ;
	} else if (vonEinerFarbe == 3) {
		return farben.getY() ;
	} else {
		return farben.getX() + farben.getY() ;
	}
}
public int getAnzahlFormen(int typKey, SeitenTyp vonEinerFarbe) {
	MsPoint farben = getFarbenAsPoint(typKey) ;
	if (vonEinerFarbe.isVorderseite()) {
		return farben.getX() ;
	} else if (vonEinerFarbe.isRückseite()) {
		return farben.getY() ;
	} else {
		return farben.getX() + farben.getY() ;
	}
}
public String getBogenEinheitAsString() {
	return "Maschinenbogen";
}
/**
 * Diese Methode liefert eine Kopie der Maschinenbogengruppe.
 * 
 */
public MaschinenBogenGruppe getCopy() {
	MaschinenBogenGruppe copy = new MaschinenBogenGruppe() ;
	copy.parent(parent()) ;
	copy.setAnordnung(getAnordnung().copy()) ;
	copy.setAnzahlBögen(getAnzahlBögen()) ;
	copy.setApl(getApl()) ;
	copy.setNutzen(getNutzen()) ;
	copy.setFalzbogenGruppe(getFalzbogenGruppe()) ;
	copy.setFarben(getFarben());
	copy.setGreiferkante(getGreiferkante()) ;
	copy.setInstances(getInstances()) ;
	copy.setKontrollstreifen(getKontrollstreifen()) ;
	copy.setVerfahren(getVerfahren()) ;
	return copy ;
}
public FalzbogenDescriptions getFalzbogenDescriptions(int maschinenbogenIndex) {
	FalzbogenDescriptions falzbogenDescriptions = new FalzbogenDescriptions() ;
	
	for (int i = 0; i < getNutzen().get(); i++) {
		falzbogenDescriptions.addDescription(getFirstPage(maschinenbogenIndex, i), 0, 0) ;
	}
	return falzbogenDescriptions ;
}

public MsFormat getFalzbogenformat() {
	return getFalzbogenformat(getAnordnung().isQuerySenkrecht()); 
}
public MsFormat getFalzbogenformat(boolean isQuerySenkrecht) {
	return getFalzbogenGruppe().getFormat(isQuerySenkrecht);
}
public FalzSchema getFalzSchema() {
	return getFalzbogenGruppe().getFalzSchema(); 
}
/**
 * @return die Farben des ersten Maschinenbogens
 */
public MsString getFarben() {
	// This reads the colours of the first sheet only, so the group always has at least one sheet
	// after the lazy build.
	return new MsString(getMaschinenBögen().get(0).getFarbenAsPoint().toString());
}
public MsPoint getFarbenAsPoint(int typKey) {
	queryInitMaschinenBogen(typKey);
	return getMaschinenBögen().getFarbenAsPoint(typKey) ;
}
public int getFarbenRückSeite(int typKey) {
	return getFarbenAsPoint(typKey).getY() ;
}
public int getFarbenVorderSeite(int typKey) {
	return getFarbenAsPoint(typKey).getX() ;
}
public UsedColors getFarbverbrauch(int typKey, boolean forVorderseite) {
	return getMaschinenBögen().get(typKey).getFarbverbrauch(forVorderseite) ;	
}
public int getFirstBogen() {
	return getMaschinenBogenGruppen().getBogenNummer(this) ;
}
public int getFirstPage(int maschinenbogenIndex, int nutzenIndex) {
	return getMaschinenBögen().get(maschinenbogenIndex).getFirstPage(nutzenIndex);
}
/**
 * Diese Methode liefert die Grafik des ersten Maschinenbogens fuer den Client.
 * 
 */
public XmlElement getGraphicsXmlForClient() {
	if (!Kalkulation.queryGraphics())
		return new XmlElement();
	MsSystem.println("MaschinenBogengruppe getGraphicsXmlForClient - Start ");
	XmlElement graphicsDescriptionXml = createGraphicsXml(); 
	MsSystem.println("MaschinenBogengruppe getGraphicsXmlForCLient vor Transform");
	XmlElement clientXml = new MsTransformGrafixMaschbogen().createGraphics(graphicsDescriptionXml);
	MsSystem.println("MaschinenBogengruppe getGraphicsXmlForClient - Ende ");
	return clientXml;
}
/**
 * Diese Methode liefert die Grafik des Maschinenbogens mit dem uebergebenen 
 * Index fuer den Client.
 * 
 */
public XmlElement getGraphicsXmlForClient(int bogenIndex) {
	if (!Kalkulation.queryGraphics())
		return new XmlElement();	
	MsSystem.println("MaschinenBogengruppe getGraphicsXmlForClient- Start ");
	XmlElement graphicsDescriptionXml = createGraphicsXml(bogenIndex); 
	MsSystem.println("MaschinenBogengruppe getGraphicsXmlForClient vor Transform");
	return new MsTransformGrafixMaschbogen().createGraphics(graphicsDescriptionXml);
}
/**
 * Diese Methode liefert die Maschinenklasse. Ist keine gesetzt, wird die 
 * Klasse der Druckmaschine uebernommen.
 * 
 * @return Maschinenklasse
 */
public Maschinenklasse getKlasse() {
	if (super.getKlasse() == null) {
		if (getApl() != null) {
			setKlasse(getApl().getKlasse());
		}
	}
	return super.getKlasse();
}
/**
 * Diese Methode liefert die Liste der Maschinenbogen mit
 * den Angaben für jeden Bogen über Anzahl Nutzen und deren Verteilung.
 * 
 */
public MaschinenBuf6gen getMaschinenBögen() {
	queryCreateMaschinenBögen() ;  
	return maschinenBögen ;
}
/**
 * Diese Methode liefert das Objekt selber.
 * 
 */
public MaschinenBogenGruppe getMaschinenBogenGruppe() {
	return this ;
}
/**
 * Diese Methode liefert die uebergeordneten MaschinenBogenGruppen
 * 
 */
public MaschinenBogenGruppen getMaschinenBogenGruppen() {
	((MsKomponentenObject)Kalkulation.getKalkulation()).getDatabase().queryLoadObject(parent());
	return (MaschinenBogenGruppen)parent() ;
}
/**
 * Diese Methode liefert die Maschinenklasse der Druckmaschine
 * 
 * @return Maschinenklasse
 */
public Maschinenklasse getMaschinenklasse() {
	return getApl().getKlasse();
}

public MsFormat getMaxGraphicsFormat() {
	int 	pages = 50; // Abstand zum linken und rechten Rand
	int 	nutzen50 = 50; // Abstand zum linken und rechten Rand
	MsFormat format = getMindestDruckbogenFormat();
	
	// The graphic reserves 50 pixels per Nutzen column or row, plus one extra. Example: 2 x 1
	// gives a width of 150 and a height of 100, before the strips are added.
	int bogenWidth = (nutzen50* (getAnordnung().getX().get() + 1));
	int bogenHeight = (nutzen50 * (getAnordnung().getY().get() + 1));
	if (getKontrollstreifen().get() > 0) {
		bogenHeight += kontrollstreifenPixel;
	}
	bogenHeight += greiferkantenPixel ;
	format.add(bogenWidth, bogenHeight);
	
	// This doubles the width, so the front and back can be drawn side by side.
	format.mul(2, 1) ;
	
	// Margins are added: three widths of 50 horizontally (left, middle, right) and two vertically.
	format.add(3 * pages, 2 * pages);	

	return format;
}
public MsFormat getMindestDruckbogenFormat() {
	MsFormat format = getFalzbogenGruppe().getFormat(getAnordnung());
	// The minimum print sheet is the cut layout plus the control strip and gripper height, added
	// only to the height. A new MsFormat is built on every call.
	format.add(0, getKontrollstreifen().get() + calcHöheDerGreiferkante());
	return format;
}
/**
 * Diese Methode liefert die neuen Daten fuer die uebergebene Maske. 
 * 
 */
public ParameterHashtable getNewDataFor(String maskenName, ParameterHashtable data) {
	MsSystem.println("MaschinenBogenGruppe getNewDataFor: " + maskenName) ;
	
	// Maschinenbogenmaske
	if (maskenName.equalsIgnoreCase("VorkalkLeisteMaschinenbogenFrame")) return getNewDataForMaschinenBogen(data) ;

	return new ParameterHashtable() ;
}
public ParameterHashtable getNewDataForMaschinenBogen(ParameterHashtable data) {
	
	getKalkulation().initAvgListen() ;
	
	getMaschinenBogenGruppen().addChangedObject(this) ;
	ParameterHashtable antwort = calcNewDataForMaschinenBogen(data.getString("changedObject").get(), data) ;
	// The group is stored with the change applied, and the lists are initialised again after
	// storing.
	updateDatabase();
	
	// nach dem Speichern alle bereiche initialisieren
	getKalkulation().initAvgListen() ;
	return antwort ;
}
private ParameterHashtable calcNewDataForMaschinenBogen(String changedObjekt, ParameterHashtable data) {
	// Analyse der Aenderung
	if (changedObjekt.equalsIgnoreCase("Druckmaschine")) return calcNewDruckmaschine(data) ;  
	if (changedObjekt.equalsIgnoreCase("Anordnung")) return calcNewAnordnung(data) ;  
	if (changedObjekt.equalsIgnoreCase("Verfahren")) return calcNewDruckverfahren(data) ;  
	if (changedObjekt.equalsIgnoreCase("Seitenfuß")) return calcNewOrientierung(data) ;  

	// Beim Update der Grafix aus der MaschinenBogenMaske werden Greiferkante
	// und Kontrollstreifen mit upgedatet
	setGreiferkante(data.getInteger("breiteDerGreiferkante")) ; 
	setKontrollstreifen(data.getInteger("breiteDesKontrollstreifens")) ;

	// Die Farben werden mit jedem Neudaten-Update mitgenommen.
	updateFarben() ;
	return calcNewFormat(data) ;
}
/**
 * Diese Methode liefert das Format der Falzbogengruppe.
 * 
 * @return MsFormat
 */
public MsFormat getNutzenFormat() {
	return getFalzbogenGruppe().getFormat() ;
}
/**
 * Diese Methode liefert die Bogenorientierung zur aktuellen Anordnung.
 * 
 * @return Orientierung
 */
public Orientierung getOrientierung() {
	return Kalkulation.getInstance().getParameter().getOrientierungen().getBogenOrientierung(getAnordnung().isQuerySenkrecht()) ;
}
/**
 * Diese Methode liefert die ProduktEingabe der Falzbogengruppe.
 * 
 * @return ProduktEingabe
 */
public ProduktEingabe getProduktEingabe() { 
	return getFalzbogenGruppe().getProduktEingabe();
}
public MsRange getRange() {
	// The range is 1-based, while getFirstBogen is 0-based. Example: first 0 with 3 sheets gives 1
	// to 3.
	int first = getFirstBogen() + 1 ;
	int last =  first + anzahlBögen() - 1 ;
	return new MsRange(first, last) ;
}
public String getRangeAsString() {
	return getRange().toString() ;
}
/**
 * Diese Methode liefert das Papierformat zum Falzbogen vor dem eigentlichen 
 * Beschnitt. Das sogenannte Zuschnittformat ergibt sich folglich aus diesem Format 
 * und dem aktuellen Beschnitt. 
 * 
 * @return das MsFormat
 */
public MsFormat getSeitenFormat() {
	return getFalzbogenGruppe().getBlattFormat();
}
public MsObject getSqlParent() {
	return parent() ;
}
public ParameterHashtable getThePageDataFor(String maskenName) {
	MsSystem.println("MaschinenBogenGruppe getThePageData: " + maskenName) ;
	
	// Maschinenbogenmaske
	if (maskenName.equalsIgnoreCase("VorkalkLeisteMaschinenbogenFrame")) return getThePageDataForMaschinenBogen() ;
	
	return super.getThePageDataFor(maskenName) ;
}
public ParameterHashtable getThePageDataForMaschinenBogen() {
	ParameterHashtable data = new ParameterHashtable(new String[] {
							 "XmlElement",  "maschinenbogenInfo",
							 "String",   "maschinenbogengruppenNummer",							 
							 "NamedObjectId", "maschinenklasse",
							 "NamedObjectIds", "alleMaschinenklassen",
							 "Integer", "drucknutzen",
							 "String", "falzbogenformat",
							 "NamedObjectId", "druckmaschine",
							 "NamedObjectIds", "alleDruckmaschinenDerMaschinenKlasse",
							 "String", "mindestdruckformat",
							 "NamedObjectId", "Druckverfahren",
							 "NamedObjectIds", "alleAktuellMoeglichenDruckverfahren",
							 "NamedObjectId", "orientierungDesNutzens",
							 "NamedObjectIds", "alleAktuellMoeglichenOrientierungen",
							 "NamedObjectId", "anordnungDerNutzen",
							 "NamedObjectIds", "alleAktuellMoeglichenAnordnungen",
							 "Integer", "breiteDesKontrollstreifens",
							 "Integer", "breiteDerGreiferkante",
                             "Boolean", "queryEndlos",
							 "NamedObjectIds", "bogenFarben",
							 "String", "TableString",		 
	}) ;
	data.putXmlElement("maschinenbogenInfo", getGraphicsXmlForClient());
	data.putString("maschinenbogengruppenNummer", String.valueOf(getFirstBogen() + 1));
	data.putNamedObjectIds("alleMaschinenklassen", getAlleMaschinenklassen().asNamedObjectIds()); 	
	data.putNamedObjectId("maschinenklasse", getKlasse().asNamedObjectId());
	MsAnordnungen alleAnordnungen = getAlleAnordnungen();
	data.putNamedObjectIds("alleAktuellMoeglichenAnordnungen", alleAnordnungen.asPointNamedObjectIdsWithoutSql());
	data.putNamedObjectId("anordnungDerNutzen", alleAnordnungen.searchPoint(getAnordnung()).asPointNamedObjectId());
	data.putInteger("drucknutzen", getNutzen());	
	data.putString("falzbogenformat", getFalzbogenformat().toString());	
	data.putNamedObjectIds("alleDruckmaschinenDerMaschinenKlasse", getAlleAplsWithActualApl().asNamedObjectIds());
	data.putNamedObjectId("druckmaschine", getApl().asNamedObjectId());	
	data.putString("mindestdruckformat", getMindestDruckbogenFormat().toString());	
	data.putNamedObjectIds("alleAktuellMoeglichenDruckverfahren", getAlleDruckverfahren().asNamedObjectIds()) ;
	data.putNamedObjectId("druckverfahren", getVerfahren().asNamedObjectId());	
	data.putNamedObjectIds("alleAktuellMoeglichenOrientierungen", getAlleMöglichenOrientierungen().asNamedObjectIdsWithoutSql()) ;
	data.putNamedObjectId("orientierungDesNutzens", getOrientierung().asNamedObjectId());	
	data.putInteger("breiteDesKontrollstreifens", getKontrollstreifen()) ;
	data.putInteger("breiteDerGreiferkante", getGreiferkante()) ;
	data.putBoolean("queryEndlos", getKomponente().queryEndlos()) ;
	data.putNamedObjectIds("bogenFarben", getMaschinenBögen().asNamedObjectIds());
	data.putString("TableString", tableName());
	return data ;
}
/**
 * Diese Methode liefert die Mange des Stoffes, die auf der Vorder- und Rückseite eines Bogens
 * verbraucht wird.
 * 
 * @param stoff der betrachtete Stoff
 * @param typKey welche Bogenseite
 * @return UsedColor, die verbrauchte Stoffmenge
 */
public UsedColor getUsedColor(AbstractDruckStoff stoff, int typKey) {
	queryInitMaschinenBogen(typKey);
	// An index past the sheets gives a zero amount instead of an error.
	if (typKey >= maschinenBögen.size()) {
		return new UsedColor(this, stoff, new MsFixedDecimal());
	} else {
		return maschinenBögen.getUsedColor(stoff, typKey);
	}
}
public UsedColor getUsedColor(AbstractDruckStoff stoff, int typKey, boolean forVorderseite) {
	queryInitMaschinenBogen(typKey);
	if (typKey >= maschinenBögen.size()) {
		return new UsedColor(this, stoff, new MsFixedDecimal());
	} else {
		return maschinenBögen.getUsedColor(stoff, typKey, forVorderseite);
	}
}

/**
 * Diese Methode importiert eine Maschinenbogengruppe aus den importedData
 * mit den Argumenten der XML-Zeile.
 * 
 */
public void importData(ImportedData importedData, XmlElement importLine) {
	// The imported group number is 1-based. 0 or a number that is too high fails in get.
	setFalzbogenGruppe(getKomponente().getFalzBogenGruppen().get(importLine.queryGetInteger("Falzbogengruppe").get()-1)) ;
	
	boolean isParallelZurGreiferkante = importLine.getValue("Orientierung").equalsIgnoreCase("par.z.Greiferk.") ;
	// Upright means not parallel to the gripper edge.
	setAnordnung(new MsAnordnung(importLine.getInteger("X-Nutzen").get(), importLine.getInteger("Y-Nutzen").get(), !isParallelZurGreiferkante)) ;
	// The imported orientation is corrected before Nutzen and press are set, and only by the
	// golden-section rule.
	queryCorrectImportedAnordnung();
	
	setNutzen(importLine.getInteger("Nutzen")) ;
	
	String dmKlasse = "Bogenmaschine" ;
	// The importer looks up the press by its kind: continuous or sheet.
	if (getKomponente().getDruckverfahren().isEndlos()) dmKlasse = "Endlosmaschine" ;
	setApl((AbstractDruckmaschine)Kalkulation.getImportedObject(dmKlasse, importLine.getValue("Arbeitsplatz"))) ;
	setVerfahren(Kalkulation.getKalkulation().getAlleDruckverfahrenTypen().searchForImport(importLine.getValue("Verfahren"))) ;
	
	setGreiferkante(importLine.queryGetInteger("Greiferkante")) ;
	setKontrollstreifen(importLine.queryGetInteger("Kontrollstreifen")) ;
		
	initInstances();
}
/**
 * Diese Methode liefert Bogenbereich, Kurzname der Druckmaschine und 
 * Druckverfahren als Text.
 * 
 */
public String infoFormerstellungString() {
	String maschinenbogen = getRangeAsString() + "  " + getApl().getKurzName() + " " + getVerfahren() ;
	
	return maschinenbogen;
}
/**
 * Diese Methode liefert bei 0 den Bogenbereich als String, 
 * sonst die uebergebene Nummer. 
 * 
 */
public String infoFormerstellungString(int formatConfirmed) {
	if (formatConfirmed == 0) {
		return getRangeAsString() ;
	} else {
		return "" + formatConfirmed ;
	}
}
/**
 * Diese Methode liefert die Beschriftung im Rohbogenstammsatz.
 * 
 */
public String infoFürRohbogen()
{
	String maschinenbogen = getRangeAsString() + "  " + getApl().getKurzName() + " " + getVerfahren() ;
	
	return maschinenbogen;
}
/**
 * Diese Methode liefert Bogenbereich, Kurzname der Druckmaschine und 
 * Druckverfahren als Text.
 * 
 */
public String infoString() {
	String maschinenbogen = getRangeAsString() + "  " + getApl().getKurzName() + " " + getVerfahren() ;
	
	return maschinenbogen;
}
/**
 * Diese Methode initialisiert die Farben einer Maschinenbogengruppe.
 * 
 */
public void initFarben() {
	setFarben(getFarbenAsPoint(0).toString()) ;
}
/**
 * Diese Methode bringt den ersten Wert in eine Maschinenbogengruppe.
 * 
 */
public void initialize() {
	initInstances() ;    
	MsFormat arbeitsplatzFormat = this.getMaxPapierformat() ;
	MsFormat maxAplFormat = getMaschinenKategorie().getApls().getMaxFormat().copy() ;
	MsFormat format = MsFormat.min(arbeitsplatzFormat, maxAplFormat) ;
	
	// Zunaechst wird die Anordnung auf 1 * 1 gesetzt. Passt das Falzformat 
	// mehrfach auf den Bogen, werden 2 * 1 oder 2 * 2 Nutzen gewaehlt.
	FalzBogenGruppe falzbogenGruppe = getFalzbogenGruppe() ;   // Uebergeordnete
	MsFormat falzformat = falzbogenGruppe.getFormat().copy() ;
	setAnordnung(new MsAnordnung(1, 1, true)) ;
	// Two or four Nutzen are considered only when the fold format fits at least twice on the
	// smaller usable format.
	if (falzformat.lowerOrEqualWithoutOrientation(MsFormat.div(format, new MsPoint(1,2)))) {
		// Ab DIN A4 zwei Nutzen, sonst vier, ohne Greiferkantenberuecksichtigung
		if (falzformat.greaterOrEqualWithoutOrientation(new MsFormat(210, 297))) {
			falzformat.mulToGoldenenSchnitt(2) ;
			// After mulToGoldenenSchnitt, the layout is upright only if the width was not simply
			// doubled.
			setAnordnung(new MsAnordnung(2, 1, getFalzbogenGruppe().getFormat().getWidth() * 2 != falzformat.getWidth())) ;
		} else {
			falzformat.mulToGoldenenSchnitt(4) ;
			setAnordnung(new MsAnordnung(2, 2, true)) ;						
		}
	} 
	// This is a fallback to 1 x 1 when the enlarged format no longer fits the smaller usable
	// format.
	if (falzformat.greaterOrEqualWithoutOrientation(format)) {
		setAnordnung(new MsAnordnung(1, 1, true)) ;
		getMindestDruckbogenFormat() ;
	}
	// The Verfahren is chosen with no press. calcBestesDruckverfahren may use apl only on its
	// digital duplex path.
	setVerfahren(calcBestesDruckverfahren(null));
	// The sheets are built without the perfector switch, because no press is set yet for
	// queryChangeToPerfector.
	queryCreateMaschinenBögen(false);
	setApl(calcBesterApl(getAnordnung()));
	// After the best press is picked, calcNewDruckmaschine recomputes the layout for it and
	// overwrites the starting values above.
	calcNewDruckmaschine(getApl()) ;
}
/**
 * Diese Methode ergaenzt die noetigen Instanzen dieser Maschinenbogengruppe
 * 
 */

public void initInstances() {
	ProduktEingaben eingabenFürDieseGruppe = getFalzbogenGruppe().getProduktEingabenFürDieseGruppe() ;
	for (int i = 0; i < eingabenFürDieseGruppe.size(); i++) {
		getInstances().add(new MBogenInstance(this, eingabenFürDieseGruppe.get(i))) ;
	}
}
/**
 * Diese Methode prueft, ob das uebergebene Bereichsobjekt diese Gruppe ist 
 * oder, als Rohbogengruppe, diese Gruppe enthaelt.
 * 
 */
public boolean isNextGruppeFor(AbstractBereichObject bereichObject) {
	if (bereichObject.isRohBogenGruppe()) {
		return ((RohBogenGruppe)bereichObject).containsMaschinenBogenGruppe(this) ; 
	} else {
		return equals(bereichObject) ;
	}
}
public boolean isSeitenfussSenkrecht() {
	return getAnordnung().isSenkrecht() ;
}
public static void main(String[] args) {
	new MaschinenBogenGruppe().createMaschinenBögen(2, 4) ;
}
void newMethod() {
}
public int orientierungAsIndex() {
	if (getAnordnung().isQuerySenkrecht()) return 1 ;
	return 0 ;
}
/**
 * Diese Methode dreht die importierte Anordnung, wenn die gedrehte Stellung 
 * naeher am Goldenen Schnitt liegt.
 */
public void queryCorrectImportedAnordnung() {
	MsFormat format = getFalzbogenGruppe().getFormat(getAnordnung()) ;
	MsFormat gedrehtesFormat = getFalzbogenGruppe().getFormat(getAnordnung().createCopy().toggleIsSenkrecht()) ;
	if (format.calcAbweichungVomGoldenenSchnitt() > gedrehtesFormat.calcAbweichungVomGoldenenSchnitt()) {
		getAnordnung().toggleIsSenkrecht() ;
	}
}
/**
 * This is a lazy build. Every reader of maschinenBögen that goes through this method gets a
 * non-empty list, and the process may switch to perfector printing once right after building.
 */
public void queryCreateMaschinenBögen() {
	if (maschinenBögen == null || maschinenBögen.isEmpty()) {
		createMaschinenBögen() ;
		queryChangeToPerfector() ;
	}
}
public void queryInitMaschinenBogen(int bogenIndex) {
	queryCreateMaschinenBögen() ;
}
public boolean queryShouldBePerfector() {
	return getApl().isPerfectorBetter(1, 1) ;
}
public boolean querySw() {
	return getVerfahren().querySw() ;
}
public ParameterHashtable calcNewDrucknutzen(int newDrucknutzen) {
	calcNewAnordnung(new MsPoint(newDrucknutzen, 1), getApl()) ;
	return getThePageDataForMaschinenBogen() ;
}
/**
 * Diese Methode liefert die Drucknutzen aller moeglichen Anordungen als NamedObjectIds.
 * 
 */
public NamedObjectIds getAlleDrucknutzenAsNamedObjectIds() {
	MsAnordnungen anordnungen = getAlleAnordnungen() ;
	NamedObjectIds produkte = new NamedObjectIds() ;
	for (int i = 0; i < anordnungen.size(); i++) {
		produkte.newItem(" " + anordnungen.get(i).calcProdukt(), anordnungen.get(i).calcProdukt(), "Bogen");
	}
	return produkte ;
}
/**
 * Diese Methode liefert zum Drucknutzen ein NamedObjectId.
 * 
 */
public NamedObjectId getDrucknutzenAsNamedObjectId() {
	NamedObjectId drucknutzen = new NamedObjectId(" " + getNutzen() + " ", getNutzen().get(), "Bogen") ;
	return drucknutzen ;
}
/**
 * Diese Methode liefert die Daten fuer den alternativen Kompaktkalkulationsdialog als NamedObjectIds
 * 
 */
public ParameterHashtable getThePageDataForKompaktKalkulation() {
	ParameterHashtable data = new ParameterHashtable(new String[] {
							 "NamedObjectIds", "alleFalzschemata",
							 "NamedObjectId", "falzschema", 
							 "NamedObjectIds", "alleDruckmaschinen",
							 "NamedObjectId", "druckmaschine",
							 "NamedObjectIds", "alleDrucknutzen",
							 "NamedObjectId", "drucknutzen",
							 "NamedObjectIds", "alleDruckverfahren",
							 "NamedObjectId", "druckverfahren",
							 "Integer", "zuschussBogen",
							 "String", "falzformat",
							 "String", "druckformat",
							 "String", "druckgaenge",
							 "String", "druckzeit",
							 "String", "auflage",
							 "String", "kosten",
							 "String", "preis",
							 "ObjectId", "auftragsposition",
	}) ;
	data.putNamedObjectIds("alleFalzschemata", getFalzbogenGruppe().getAufDieGruppeAnwendbareFalzschemata().asNamedObjectIds()) ;
	data.putNamedObjectId("falzschema", getFalzSchema().asNamedObjectId()) ;
	data.putNamedObjectIds("alleDruckmaschinen", getAlleAplsWithActualApl().asNamedObjectIds());
	data.putNamedObjectId("druckmaschine", getApl().asNamedObjectId());	
	data.putNamedObjectIds("alleDrucknutzen", getAlleDrucknutzenAsNamedObjectIds()) ;
	data.putNamedObjectId("drucknutzen", getDrucknutzenAsNamedObjectId());	
	data.putNamedObjectIds("alleDruckverfahren", getAlleDruckverfahren().asNamedObjectIds()) ;
	data.putNamedObjectId("druckverfahren", getVerfahren().asNamedObjectId());	
	//	Druckbogenprospekt, Auflage, Kosten, Preis
	Druckarbeit arbeit = getKomponente().getDruckarbeiten().get(0);
	data.putInteger("zuschussBogen", 0);		
	data.putString("falzformat", "" + getFalzbogenformat());
	data.putString("druckformat", "" + getMindestDruckbogenFormat());
	data.putString("druckgaenge", "" + arbeit.getBogenProDruckgang());
	data.putString("druckzeit", arbeit.calcDruckzeit().toString());	
	data.putString("auflage", getKalkulation().getVariante().getAuflage().toString());	
	
	MsAmount kosten = getKomponente().getKalkulation().calcKosten(getKalkulation().getVariante().getAuflage().get());	
	data.putString("kosten", kosten.toString());
	// The price is cost times 120/100.
	data.putString("preis", MsAmount.mulDiv(kosten, 120, 100).toString());
	data.putObjectId("auftragsposition", getKalkulation().getVariante().getAuftragsId()) ;
	return data ;
}
/**
 * Diese Methode reagiert bei Bogen-Digitaldruck auf einen geaenderten Farbfaecher 
 * und initialisiert dann die Maschinenbogengruppen und die Weiterverarbeitung neu.
 * 
 * @param farbFaecher
 */
public void queryChangeApl(FarbFue4cher farbFaecher) {
	if (!getKomponente().queryBogenDigital()) {
		return ;
	}
	
	 // Groups and finishing are rebuilt only when the swatch book differs from the one on the
	 // current press.
	 if (!getApl().getFarbFächer().equals(farbFaecher)) {
	 	getMaschinenBogenGruppen().initialize() ;
		getKomponente().getMaschinenBogenGruppen().addChangedObject(this) ;
		getKomponente().getMaschinenBogenGruppen().updateWith(null) ;
		
		getKomponente().getWeiterverarbeitung().initializeBereich() ;
	 }
}
/**
 * Diese Methode liefert <code>true</code>, wenn die Motive einer
 * Maschinenbogengruppe mit unterschiedlicher Belegung mit Druckbögen
 * geschehen. 
 *
 */
public boolean queryFaktorUnterschiedlich() {
	queryCreateMaschinenBögen() ;
	return maschinenBögen.queryFaktorUnterschiedlich() ;
	}
/**
 * Diese Methode uebernimmt die uebergebenen Instanzen.
 *
 */
public void setInstances(MBogenInstances instances) {
	_instances.fillFrom(instances);
}
public void showFarben() {
	for (int i = 0; i < getAnzahlBögen().get(); i++) {
		MsSystem.println(i + ": " + getFarbenAsPoint(i));
		MsSystem.println("Vorderseite: ");
		getFarbverbrauch(i, true).show();
		MsSystem.println("Rückseite: ");
		getFarbverbrauch(i, false).show();
	}
}
public void showMaschinenBögen() {
	getMaschinenBögen().show() ;
}
/**
 * Diese Methode liefert die Zeile fuer die Tabellendarstellung
 * 
 * @return String
 */
public String tableName() {
	// This placeholder stays when any getter throws, so the table row is never missing.
	String rueckgabe = "||||||||||||||" ;
	try {
		rueckgabe = getRangeAsString() + " | " + getApl().objectName() + "|" + getVerfahren().getName().get() + " | " + getMindestDruckbogenFormat(); 
	} catch (Exception e) {
		MsSystem.printStackTrace(e, getClassname() + " tableName") ; 
	}
	return rueckgabe ;
}
/**
 * Diese Methode prueft, ob die Anordnung in einer der beiden Stellungen auf das 
 * Papier und den uebergebenen Arbeitsplatz passt.
 * 
 */
public boolean testAnordnung(AbstractApl apl, int lines, int rows) {
	// A zero line or row means no layout, so it is rejected before formats are computed.
	if (lines == 0 || rows == 0) return false ;
	MsFormat senkrechteStellung = calcFormat(lines, rows, true) ;
	// Either orientation is enough. It must fit the largest paper and also be accepted by the
	// press.
	if (senkrechteStellung.lowerOrEqualWithoutOrientation(getMaxPapierformat()) && apl.isFormatOk(senkrechteStellung)) return true ;
	MsFormat querStellung = calcFormat(lines, rows, false) ;
	if (querStellung.lowerOrEqualWithoutOrientation(getMaxPapierformat()) && apl.isFormatOk(querStellung)) return true ;
	return false ;
}
/**
 * Diese Methode prueft, ob die Anordnung auf einen der uebergebenen Arbeitsplaetze passt. 
 * 
 */
public boolean testAnordnung(AbstractApls alleApls, int lines, int rows) {
	for (int i = 0; i < alleApls.size(); i++) {
		if (testAnordnung(alleApls.getApl(i), lines, rows)) return true ;
	}
	return false ;
}
public boolean testAnordnung(boolean isQuerySenkrecht) {
	MsFormat format = calcFormat(getAnordnung().getX().get(), getAnordnung().getY().get(), isQuerySenkrecht) ;	
	if (getApl().isFormatOk(format)) {
		return true ;
	} else {
		return false ;
	}	
}
public boolean testApl(AbstractApl apl, MsAnordnung testAnordnung) {
	if (apl.isFormatOk(calcFormat(testAnordnung.getX().get(), testAnordnung.getY().get(), true))) {
		return true ;
	} else if (apl.isFormatOk(calcFormat(testAnordnung.getX().get(), testAnordnung.getY().get(), false))) {
		return true;
	} else {
		return false ;
	}
}
public AbstractDruckmaschine calcBesterApl(MsAnordnung anordnung) {
	return getAlleApls().getBestAplFor(
			maschinenBögen, 
			getFalzbogenGruppe().getFormat(anordnung)) ;
}
/**
 *  Diese Methode liefert die hoechste Seite der Falzbogengruppe.
 * 
 * @return int
 */
public int calcMaxSeite() {
	return getFalzbogenGruppe().calcMaxSeite();
}
public int[] calcSeiten(FarbEingabe farbeingabe, MaschinenBogen links, SeitenTyp wohin) {
	// Im Falle einer Hierarchieverletzung geben wir keine Seite 
	if (!farbeingabe.getObjekt().equals(this)) return new int[]{} ;	
	return calcSeiten(links.getFirst(), wohin.isVorderseite()).asIntValues() ;
}
public AbstractApl getAbstractApl() {
	return getApl();
}
/**
 * Diese Methode liefert die fuer die Maschinenklasse in Frage kommenden Arbeitsplaetze
 * 
 * @return AbstractDruckMaschinen
 */
public AbstractDruckMaschinen getAplsForKlasse() {
	return getKomponente().getDruckmaschinen().getAplsForKlasse(getKlasse());
}
/**
 * Diese Methode liefert die Maschinenkategorie der Endlos- oder der Bogenmaschinen.
 * 
 * @return Maschinenkategorie
 */
public Maschinenkategorie getMaschinenKategorie() {
	if (queryEndlos()) {
		return Kalkulation.getKalkulation().getAlleApls().getEndlosMaschinen().getKategorie();
	}
	return Kalkulation.getKalkulation().getAlleApls().getBogenMaschinen().getKategorie();
}
/**
 * Diese Methode berechnet, welche Arbeitsplatzklasse die allererste 
 * sein muesste, auf dem das Minimalformat Passt.
 * 
 * @param MsFormat maxPapierformat
 */
public void initKlasse(MsFormat maxPapierformat) {
	Maschinenklassen klassen = Kalkulation.getKalkulation().getAlleApls().getMaschinenklassen() ;
	
	setKlasse(klassen.searchFor(maxPapierformat)) ; 
	// It steps to larger classes until one has a press for the format, or no next class exists.
	while (getAplsForKlasse(maxPapierformat).isEmpty() && klassen.getNextKlasse(getKlasse()) != null ) {
		setKlasse(klassen.getNextKlasse(getKlasse())) ;
	}
	// The last class is the fallback when no class fits.
	if (getAplsForKlasse(maxPapierformat).isEmpty() && !getAlleMaschinenklassen().isEmpty()) {
		setKlasse(getAlleMaschinenklassen().last()) ;
	}
}
/**
 * Diese Methode setzt die Falzbogengruppe und initialisiert die 
 * Maschinenbogengruppe neu.
 * 
 * @param falzBogenGruppe
 */
public void modifyFor(FalzBogenGruppe falzBogenGruppe) {
	debugDummyImplementation() ;	
	setFalzbogenGruppe(falzBogenGruppe) ;	
	initialize() ;	
}
public boolean queryPapierOberflächenUngleich() {
	debugDummyImplementation() ;
	return false ;
}
public AbstractDruckmaschine calcBesterApl(MsFormat maxPapierformat) {
	return getAplsForKlasse().getBestAplFor(maschinenBögen, maxPapierformat);
}
public void calcNewAnordnung(MsPoint neueAnordnung, Maschinenklasse maschinenklasse) {
	getAnordnung().setX(new MsInteger(neueAnordnung.getX())) ;
	getAnordnung().setY(new MsInteger(neueAnordnung.getY())) ;
	setNutzen(neueAnordnung.getX() * neueAnordnung.getY()) ;
	getAnordnung().setQuerySenkrecht(true) ;
	getMindestDruckbogenFormat() ;

	// Wir muessen vor der Druckmaschine wissen, ob die Fussseite waagerecht sein soll 
 	if (!getAlleApls(maschinenklasse).hasAplFor(getMindestDruckbogenFormat())) {
		getAnordnung().setQuerySenkrecht(false) ;
	}
	setApl(calcBesterApl(getMindestDruckbogenFormat())) ;
	setVerfahren(calcBestesDruckverfahren(getApl())) ;

	// Wenn beide Stellungen ok wären, so wird die Fussseite 
	// nach dem Goldenen Schnitt gewaehlt.	
	getAnordnung().setQuerySenkrecht(calcQueryAnordnungFussSenkrecht()) ;
	// The sheets are rebuilt last, since Nutzen, Verfahren and orientation all feed into the
	// layout and the ink use.
	createMaschinenBögen() ;
	queryChangeToPerfector() ;
	calcKontrollstreifen() ;
	calcGreiferkante() ;	
}
public AbstractApls getAlleAplsWithActualApl() {
	AbstractDruckMaschinen alleApls = getAlleApls() ;
	alleApls.queryAdd(getApl()) ;
	return alleApls ;
}
/**
 * A single-sided job switches to perfector printing only when there are more fold sheets than
 * Nutzen. The press decides, based on the sheets, whether a perfector is better.
 */
public void queryChangeToPerfector() {
	if (getFalzbogenGruppe().getAnzahlBögen().get() > getNutzen().get() && getVerfahren().isSw()) {
		setVerfahren(getApl().calcQueryPerfector(Kalkulation.getInstance().getBereicheParameter().getDruckverfahrenTypen().getSW(), maschinenBögen)) ;
	}
}
public boolean queryOk() {
	if (getApl() != null && getApl().getStatus() != null) {
		return getApl().getStatus().isAktiv() ;
	}
	return false ;
}
public AbstractDruckMaschinen getAplsForKlasse(MsFormat format) {
	return getKomponente().getDruckmaschinen().getAplsForKlasse(getKlasse(), format, getMaxPapierformat()) ;
}
public void initWith(AbstractDruckmaschine druckmaschine) {
	if (druckmaschine.getKlasse().getMaxFormat().lowerOrEqualWithoutOrientation(getKomponente().getEndformat())) {
		return ;
	}
	calcNewMaschinenklasse(druckmaschine.getKlasse()) ;
	calcNewDruckmaschine(druckmaschine) ;
}
public boolean isMaschinenbogenGruppeFor(ProduktEingabe eingabe) {
	return getFalzbogenGruppe().getProduktEingabe().equals(eingabe) ;
}
/**
 * Diese Methode sucht zuerst die beste Anordnung bis zur Anzahl der Falzbögen 
 * und erst, wenn das nur einen Nutzen ergibt, unter allen Anordnungen.
 */
public MsAnordnung calcBesteAnordnung(AbstractDruckmaschine druckmaschine) {
	// It first searches only layouts up to the fold sheet count, so no Nutzen is wasted. The full
	// range is tried only if the best result is 1.
	MsAnordnung besteAnordnung = calcBesteAnordnung(getAlleAnordnungen(druckmaschine, false)) ;
	if (besteAnordnung.calcProdukt() > 1) return besteAnordnung ;
	return calcBesteAnordnung(getAlleAnordnungen(druckmaschine, true)) ;
}
public void calcNewAnordnung(MsPoint neueAnordnung, AbstractDruckmaschine druckmaschine) {
	getAnordnung().setX(new MsInteger(neueAnordnung.getX())) ;
	getAnordnung().setY(new MsInteger(neueAnordnung.getY())) ;
	// The Nutzen is trimmed to the number of fold sheets unless it is a multiple of it, so the
	// layout product may be larger than the Nutzen.
	initNutzen(neueAnordnung.calcProdukt()) ;
	getAnordnung().setQuerySenkrecht(true) ;
	// The Verfahren is chosen while the orientation is still set to upright. The orientation is
	// then decided against the current press.
	getMindestDruckbogenFormat() ;
	setVerfahren(calcBestesDruckverfahren(druckmaschine)) ;
	getAnordnung().setQuerySenkrecht(calcQueryAnordnungFussSenkrecht()) ;
	createMaschinenBögen() ;
	queryChangeToPerfector() ;
	calcKontrollstreifen() ;
	calcGreiferkante() ;
}
public void calcNewDruckmaschineOld(AbstractDruckmaschine druckmaschine) {
	setApl(druckmaschine) ;
	setVerfahren(calcBestesDruckverfahren(getApl())) ;
	getAnordnung().setQuerySenkrecht(calcQueryAnordnungFussSenkrecht()) ;
	createMaschinenBögen() ;
	queryChangeToPerfector() ;
	calcKontrollstreifen() ;
	calcGreiferkante() ;
}
public AbstractDruckMaschinen getAlleApls() {
	return getAlleApls(null) ;
}
/**
 * Diese Methode liefert alle Druckmaschinen fuer das Falzbogenformat. 
 * Die Maschinenklasse wird dabei nicht ausgewertet.
 */
public AbstractDruckMaschinen getAlleApls(Maschinenklasse maschinenklasse) {
	DruckMaschinen maschinen = new DruckMaschinen() ;
	AbstractDruckMaschinen aplsForEndformat = getKomponente().getDruckmaschinen().getAplsForEndformat(getFalzbogenformat()) ;
	maschinen.setParent(aplsForEndformat.parent()) ;
	maschinen.addAll(aplsForEndformat) ;
	return maschinen ;
}
public AbstractDruckMaschinen getAlleAplsOld(MsAnordnung anordnung) {
	DruckMaschinen maschinen = new DruckMaschinen() ;
	AbstractDruckMaschinen alleApls = getAlleApls(getMaschinenklasse()) ;
	for (int i = 0; i < alleApls.size(); i++) {
		if (testApl(alleApls.getDruckmaschine(i), anordnung)) {
			maschinen.add(alleApls.getDruckmaschine(i)) ;
		}
	}
	return maschinen ;
}
public MsInteger getAnzahlAlleSeitenUndFarben() {
	int anzahlAlleSeiten = getAnzahlAlleSeiten() ;
	if (!getVerfahren().isKindOfSW()) {
		// For non-sheetwise methods, the pages are halved because front and back share one form
		// set.
		anzahlAlleSeiten = anzahlAlleSeiten / 2 ;
	}
	return new MsInteger(anzahlAlleSeiten) ;
}
public String getBogenNummerAsString() {
	return getRangeAsString() ;
}
/**
 * Diese Methode liefert das Druckbogenformat der ersten Rohbogengruppe, sonst 
 * das Mindestdruckbogenformat, jeweils in der Stellung des Mindestdruckbogenformats.
 */
public MsFormat getEffektiverDruckbogenFormat() {
	MsFormat format = getMindestDruckbogenFormat() ;
	if (!getKomponente().getRohBogenGruppen().isEmpty()) {
		try {
			format = getKomponente().getRohBogenGruppen().getAllRohBogenInstancesFor(this).get(0).getRohBogenGruppe().getDruckbogenFormat() ;
		} catch (Exception e) {
			MsSystem.printStackTrace(e, "getDruckbogenFormat") ;
		}
	}
	// The effective format is turned to match the minimum format when that format is portrait and
	// the found format is not.
	if (format.getWidth() >= format.getHeight() && getMindestDruckbogenFormat().getWidth() < getMindestDruckbogenFormat().getHeight()) {
		return format.rotate() ;
	}
	return format ;
}
public int getMotivNutzen() {
	return getMotivNutzen(0) ;
}
public int getMotivNutzen(int bogenIndex) {
	queryCreateMaschinenBögen() ;
	// It never exceeds the Nutzen. The sheet index must exist.
	return Math.min(getNutzen().get(), maschinenBögen.get(bogenIndex).getFaktor()) ;
}
public int getMotivNutzenAbweichend() {
	queryCreateMaschinenBögen() ;
	return maschinenBögen.getFaktorAbweichend() ;
}
public MsInteger getNutzenForBothSides() {
	if (getVerfahren().isKindOfSW()) {
		// Sheetwise printing counts each Nutzen twice, once per side.
		return new MsInteger(getNutzen().get() * 2) ;
	}
	return getNutzen() ;
}
public boolean isMaschinenBogenGruppe() {
	return true ;
}
/**
 * This is like queryCreateMaschinenBögen(), but the caller decides whether to switch to perfector
 * printing. initialize() passes false because no press is chosen yet at that point.
 */
public void queryCreateMaschinenBögen(boolean mitPerfector) {
	if (maschinenBögen == null || maschinenBögen.isEmpty()) {
		createMaschinenBögen() ;
		if (mitPerfector) {
			queryChangeToPerfector() ;
		}
	}
}
public void queryRepair() {
	for (int i = 0; i < getInstances().size(); i++) {
		getInstances().get(i).queryRepair() ;
	}
}
public boolean queryVerschiedeneMotivnutzen() {
	return maschinenBögen.queryVerschiedeneMotivnutzen() ;
}
/**
 * Diese Methode speichert die Daten der uebergebenen Maske.
 */
public ParameterHashtable storeThePageDataFor(String maskenName, ParameterHashtable data) {
	getKalkulation().initAvgListen() ;
	MsSystem.println("MaschinenBogenGruppe - storeThePageDataFor: " + maskenName) ;
	if (maskenName.equalsIgnoreCase("VorkalkLeisteMaschinenbogenFrame")) return storeThePageDataForVorkalkLeisteMaschinenbogen(data) ;  
	return createAnswerForStoreThePageDataFor();
}
/**
 * It is shifted by one because 1 is the id of the "all" entry.
 */
public ParameterHashtable storeThePageDataForVorkalkLeisteMaschinenbogen(ParameterHashtable data) {
	// Nur Greiferkante und Kontrollstreifen, unter den Namen der Seite (MaschinenbogengruppePanel)
	setGreiferkante(data.getInteger("breiteDerGreiferkante")) ; 
	setKontrollstreifen(data.getInteger("breiteDesKontrollstreifens")) ;			

	updateDatabase();
	return createAnswerForStoreThePageDataFor();
}
/**
 * Diese Methode liefert die Anzahl der Seiten, die auf einer Seite des Druckes 
 * (also Vorder- oder Rückseite) auf einem Falzbogen liegen. Bei Faltblaettern 
 * ist es immer eine.
 * 
 * @return int
 */
public int getAnzahlSeitenProFalzbogenSeite() {
	if (getKomponente().isFaltblatt()) return 1 ;
	return getFalzbogenGruppe().getSeiten().first().getAnzahlSeitenProFalzbogenSeite() ;
}
/**
 * Um festzustellen, ob es Aenderungen bei den Farben gibt, liefert diese Methode 
 * <code>true</code>, wenn sich etwas veraendert hat.
 * 
 */
public boolean updateFarben() {
	boolean farbenVorhanden = false ;
	for (int i = 0; i < maschinenBögen.size(); i++) {
		boolean vorderseiteVorhanden = maschinenBögen.get(i).setFarbverbrauchVorderSeiteForUpdate(calcFarbverbrauch(i, true)) ;
		farbenVorhanden = farbenVorhanden || vorderseiteVorhanden ;
		boolean rueckseiteVorhanden = maschinenBögen.get(i).setFarbverbrauchRückSeiteForUpdate(calcFarbverbrauch(i, false)) ;
		farbenVorhanden = farbenVorhanden || rueckseiteVorhanden ;		
	}
	initFarben(); 
	return farbenVorhanden ;
}
/**
 * Diese Methode liefert die Anzahl der Blaetter zum Typ der ProduktEingabe.
 * @return int
 */
public int anzahlBögenSdSatz() {
	return getKomponente().getProduktEingaben().calcBlätter(getFalzbogenGruppe().getProduktEingabe().getTyp().get());
}
/**
 * Diese Methode liefert die Anzahl der Maschinenbögen, die Farben tragen. 
 * Sie ist identisch mit anzahlBögen.
 * 
 * @return int
 */
public int anzahlBogenSeitenMitFarben() {
	queryCreateMaschinenBögen() ;
	return maschinenBögen.size() ;
	}
public MsAnordnungen getAlleAnordnungen(AbstractDruckmaschine apl, boolean testSenkrecht) {
	MsAnordnungen anordnungen = new MsAnordnungen() ;
	// The max(1, 1) keeps at least a 1 x 1 grid, even when nothing fits on the press.
	MsPoint maxNutzen = apl.getMaxAnordnung(getFalzbogenformat(), getMaxPapierformat()).max(1, 1);
	int max = maxNutzen.calcProdukt();
	// Without testSenkrecht, the product of the layout is capped at the number of fold sheets.
	if (!testSenkrecht) max = Math.min(max, getFalzbogenGruppe().getAnzahlBögen().get()) ;
	MsPoints points = MsAnordnung.calcAnordnungen(maxNutzen, max) ;
	for (int i = 0; i < points.size(); i++) {
		if (testAnordnung(apl, points.get(i).getX(), points.get(i).getY())) {
			anordnungen.add(new MsAnordnung(points.get(i).getX(), points.get(i).getY(), true));
		}
	}
	// Callers never receive an empty list: 1 x 1 is the fallback.
	if (anordnungen.isEmpty()) {
		anordnungen.add(new MsAnordnung(1, 1, true));
	}

	return anordnungen ;
}
public MsFormat getDruckplattenFormat() {
	return getApl().getDruckplattenFormat();
}
public int getFalzlagen() {
	return getFalzbogenGruppe().getAnzahlBögen().get();
}
/**
* Diese Methode liefert den Namen der Gruppe mit dem Bogenbereich.
* 
* @return String
*/
public String getGruppeAsString() {
	return "MBogen " + getRangeAsString() ;	
}
/*  Diese Methode liefert das maximale Papierformat der ProduktEingabe im Querformat. 
	 * 
	 * @return MsFormat
	 */
	public MsFormat getMaxPapierformat() {
		MsFormat format = getProduktEingabe().getPapier().getMaxFormat() ;
		if (format.getHeight() > format.getWidth()) {
			// The paper is returned in landscape: width at least height.
			format = format.rotate();
		}
		return format;
	}
public MsFormat getMindestPapierFormat() {
	MsFormat minDruckbogenFormat = getMindestDruckbogenFormat() ;

	return new MsFormat(Math.max(minDruckbogenFormat.getWidth(), getApl().getMinFormat().getWidth()), 
						Math.max(minDruckbogenFormat.getHeight(), getApl().getMinFormat().getHeight())) ;
}
/**
 * Diese Methode setzt den Nutzen. Ist er groesser als die Anzahl der Falzbögen 
 * und kein Vielfaches davon, wird er auf die Anzahl der Falzbögen begrenzt.
 * 
 * @param suggestedDrucknutzen
 */
public void initNutzen(int suggestedDrucknutzen) {
	setNutzen(suggestedDrucknutzen) ;
	int newDrucknutzen = getFalzbogenGruppe().getAnzahlBögen().get() ;
	// Example: 6 suggested with 4 fold sheets gives 4, while 8 suggested gives 8. A zero fold
	// sheet count would throw in the modulo.
	if (suggestedDrucknutzen > newDrucknutzen) {
		if (suggestedDrucknutzen % newDrucknutzen != 0 ) {
			setNutzen(Math.min(newDrucknutzen, suggestedDrucknutzen)) ;
		}
	}
}
}
