package beltavia.kalkulation.komponente;

import beltavia.kalkulation.komponente.generated.MaterialDurchmesserGenerated;
import beltavia.system.MsAbstractObject;
import beltavia.system.MsFixedDecimal;
import beltavia.system.MsObject;
import beltavia.system.MsSystem;
import beltavia.system.ParameterHashtable;

//==
/**
*
* Realisierung der Klasse "MaterialDurchmesser" <br>
<br>
*
@see Kalkulation
@see KalkulationGenerated
@see MaterialDurchmesserGenerated
*/
public class MaterialDurchmesser extends MaterialDurchmesserGenerated {
	/**
	 * Erzeugt ein neues MaterialDurchmesser-Objekt ohne MaterialObjekte
	 */
	public MaterialDurchmesser() {
		super();
	}
	/**
	 * Erzeugen eines MaterialDurchmesser-Objektes mit der uebergebenen Id.
	 * 
	 * @param id Objekt-Id der zu erzeugenden MaterialDurchmesser
	 */
	public MaterialDurchmesser(Integer id) {
		super(id);
	}
	/**
	 * Erzeugt ein neues MaterialDurchmesser-Objekt.
	 * 
	 * @param parent Das Parent-Objekt
	 */
	public MaterialDurchmesser(final MsObject parent) {
	    // Unlike the other parent constructors this passes the parent to the generated base
	    // instead of calling setParent.
	    super(parent);
		// Objekt in allen Referenzen registrieren
		Kalkulation.getKalkulation().getDatabase().addObject(this);
	}
/**
 * Testroutine.
 * 
 * @param args String[] 
 */
	public static void main(String[] args) {
		MsObject materialdurchmesser =
			new beltavia.kalkulation.komponente.MaterialDurchmesser();
		System.out.println("Dummy: " + materialdurchmesser.toString());
	}
	/**
	 * Liefert das Parent des <br>
	 * Objektes fÃ¼r die internen SQL-Routinen
	 */
	public MsObject getSqlParent() {
		return parent();
	}
	/**
	 * Liefert eine Menge von relevanten Dataen als String fÃ¼r die <br>
	 * internen SQL-Routinen.
	 */
	public String infoString() {
		return "" + getDurchmesser();
	}

	/**
	 * Erzeugt ein neues MaterialDurchmesser-Objekt.
	 * 
	 * @param parent Das Parent-Objekt
	 */
	public MaterialDurchmesser(final MsObject parent,
	   final int durchmesser) {
		this();
		setParent(parent);
		// Objekt in allen Referenzen registrieren
		Kalkulation.getKalkulation().getDatabase().addObject(this);
		// The diameter is set only after registration, as in the width class.
		setDurchmesser(durchmesser);
	}

	/**
	 * Liefert eine kurze Spezifikation des Formates
	 */
	public String getFormatSpezifikation() {
		// Empty specification when no diameter is set; otherwise the value's own infoString is
		// used.
		if (getDurchmesser() == null)
			return "";
		else {
			return ((MsAbstractObject) getDurchmesser()).infoString();
		}
	}

	public ParameterHashtable getTheDataFor(String contentName) {
		MsSystem.println("MaterialDurchmesser - getTheDataFor: " + contentName);
		if (contentName.equalsIgnoreCase("DurchmesserBearbeitenFrame"))
			return getTheDataForDurchmesserBearbeiten();
		else
			return super.getTheDataFor(contentName);
	}
	/**
	 * Liefert alle Daten fÃ¼r den Frame "DurchmesserBearbeiten"
	 */
	public ParameterHashtable getTheDataForDurchmesserBearbeiten() {
		ParameterHashtable ph = new ParameterHashtable(
					new String[]
					{
					   "FixedDecimal", "laenge",
					   "Integer", "durchmesser",
					});
		// laenge is always sent as a new, default-valued decimal; it is not read from this object
		// and is not stored back.
		ph.putFixedDecimal("laenge", new MsFixedDecimal());
		ph.putInteger("durchmesser", getDurchmesser());
		return ph;
	}

	public void storeTheDataFor(String contentName,
	                            ParameterHashtable theData) {
		MsSystem.println("MaterialDurchmesser - storeTheDataFor: " + contentName);
		if (contentName.equalsIgnoreCase("DurchmesserBearbeitenFrame"))
			storeTheDataForDurchmesserBearbeiten(theData);
		else
			super.storeTheDataFor(contentName, theData);
	}
	/**
	 * Speichert alle Daten fÃ¼r den Frame "DurchmesserBearbeiten"
	 */
	public void storeTheDataForDurchmesserBearbeiten(ParameterHashtable theData) {
		// Only durchmesser is taken from the frame data; any laenge the frame returns is ignored.
		setDurchmesser(theData.getInteger("durchmesser"));
		updateDatabase();
	}
}
