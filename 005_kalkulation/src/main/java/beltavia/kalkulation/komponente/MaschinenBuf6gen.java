package beltavia.kalkulation.komponente;

import beltavia.system.MsKomponentenObject;
import beltavia.system.MsObject;
import beltavia.system.MsPoint;
import beltavia.system.MsPoints;
import beltavia.system.xmlmessages.XmlElement;

/**
 * Sheets of one MaschinenBogenGruppe, which is the parent.
 */
public class MaschinenBuf6gen extends AbstractKalkulationObjects {
/**
 * Standardkonstruktor.
 */
public MaschinenBuf6gen() {
	super();
}
/**
 * Konstruktor für MaschinenBuf6gen mit Id
 */
public MaschinenBuf6gen(Integer id) {
	super(id);
}
public MaschinenBuf6gen(MsObject parent_) {
	super(parent_);
}
public MaschinenBuf6gen(boolean hasOwnId) {
	super(hasOwnId);
}
/**
 * Fügt einen Maschinenbogen mit Farbangaben und Rollenplatz hinzu.
 * @param rollenplatz int Rollenplatz.
 * @param usedColors UsedColors Farben im Druckbogen.
 * @param fortdrucken UsedColors Fortdrucken.
 */
public void addBogen(
	int rollenplatz, 
	UsedColors usedColors, 
	UsedColors fortdrucken) {

	add(new MaschinenBogenFarbParameter(this, rollenplatz, usedColors, fortdrucken));
}
public void addMaschinenBogen(int splitSN, int splitDL, int am) {

	add(new MaschinenBogen(this, splitSN, splitDL, am));
}
/**
 * Liefert einen FarbeingabeBezugsobjekte - Objekt, das die von dieser MaschinenBuf6gen abhängigen Objekte
 * enthält.
 * @return beltavia.kalkulation.komponente.FarbeingabeBezugsobjekte
 */
public FarbeingabeBezugsobjekte asFarbeingabeBezugsobjekte() {

	FarbeingabeBezugsobjekte result = new FarbeingabeBezugsobjekte();
	
	for (int i = 0; i < size(); i++)
		result.add(get(i).asFarbeingabeBezugsobjekt(result));
	
	return result;
}
/**
 * Liefert die Falzbögen aller Maschinenbögen.
 * @return beltavia.system.MsPoints
 * @param breite int 
 */
public MsPoints calcFalzbögen(int breite) {
	
	MsPoints result = new MsPoints();

	for (int i = 0; i < size(); i++) 
		result.addAll(get(i).calcFalzbögen(breite));

	return result;
}
/**
 * Berechnet über die Falzbogengruppe die Seiten zu den Falzbögen.
 * @return beltavia.system.MsPoints
 */
public MsPoints calcSeiten(int format, boolean abSpann, int diffSpiegelseite) {
	
	// Gets the Falzbögen for the given format, then has the parent's FalzBogenGruppe turn them
	// into pages.
	return getMaschinenBogenGruppe().getFalzbogenGruppe().calcSeiten(
		calcFalzbögen(format), 
		abSpann,
		diffSpiegelseite);
}
/**
 * Erzeugt Xml-Elemente für Ausschiessmuster.
 * @return beltavia.system.xmlmessages.XmlElement
 */
public XmlElement createAusschiessMusterAsXml() {
	
	XmlElement result = new XmlElement("Maschinenboegen");
	
	for (int i = 0; i < size(); i++)
		result.addXmlElement(get(i).createAusschiessMusterAsXml(i));
	
	return result;
}
public MaschinenBogen get(int i) {

	return (MaschinenBogen) elements.get(i);
}
public MsPoint getFarbenAsPoint(int index) {

	return get(index).getFarbenAsPoint();
}
/**
 * Makes sure the parent is loaded from the database before the cast.
 */
public MaschinenBogenGruppe getMaschinenBogenGruppe() {
	
	((MsKomponentenObject) Kalkulation.getKalkulation()).getDatabase().queryLoadObject(parent());

	return (MaschinenBogenGruppe) parent();
}
/**
 * Returns the UsedColor of the given Maschinenbogen for the given druckStoff.
 * @return beltavia.kalkulation.komponente.UsedColor
 * @param druckStoff beltavia.kalkulation.komponente.AbstractDruckStoff
 * @param machineRunNumber int
 */
public UsedColor getUsedColor(AbstractDruckStoff druckStoff, int machineRunNumber) {
	
	return get(machineRunNumber).getUsedColor(druckStoff);
}
/**
 * Returns the UsedColor of the given Maschinenbogen for the given druckStoff.
 * @return beltavia.kalkulation.komponente.UsedColor
 * @param usedDruckStoff beltavia.kalkulation.komponente.AbstractDruckStoff
 * @param maschinenBogen int
 * @param front boolean
 */
public UsedColor getUsedColor(AbstractDruckStoff usedDruckStoff, int maschinenBogen, boolean front) {
	
	return get(maschinenBogen).getUsedColor(usedDruckStoff, front);
}
/**
 * True if the Farben of every Maschinenbogen have a product of 0.
 * @return boolean
 */
public boolean queryOnlyEineSeiteBedruckt() {
	
	for (int i = 0; i < size(); i++)
		if (get(i).getFarbenAsPoint().calcProdukt() != 0)
			return false;

	return true;
}
public void show() {

	for (int i = 0; i < size(); i++)
		get(i).show();
}
public boolean queryAlleEinfarbig() {

	for (int i = 0; i < size(); i++)
		if (!get(i).queryEinfarbig())
			return false;
	
	return true;
}
/**
 * Returns the first factor that differs from sheet 0, or sheet 0's factor if all agree. Throws
 * when empty.
 */
public int getFaktorAbweichend() {

	int result = get(0).getFaktor();
	
	for (int i = 1; i < size(); i++)
		if (result != get(i).getFaktor())
			return get(i).getFaktor();
			
	return result;
}
/**
 * Throws when empty because it reads sheet 0.
 */
public boolean queryVerschiedeneMotivnutzen() {
	
	int baseFaktor = get(0).getFaktor();
	
	for (int i = 1; i < size(); i++)
		if (baseFaktor != get(i).getFaktor())
			return true;
			
	return false;
}
/**
 * Liefert die Anzahl der einfarbigen bzw. farbigen Bögen des Maschinenbogens.<br>
 * @return int
 */
public int getAnzahlBögenMitFarben() {

	int result = 0;
				
	for (int i = 0; i < size(); i++)
		result += get(i).getAnzahlBögenMitFarben(getMaschinenBogenGruppe().
				getVerfahren().isKindOfSW());
				
	return result;
}
public boolean queryFaktorUnterschiedlich() {

	int baseFaktor = get(0).getFaktor();
	
	for (int i = 1; i < size(); i++)
		if (baseFaktor != get(i).getFaktor())
			return true;
			
	return false;
}
}
