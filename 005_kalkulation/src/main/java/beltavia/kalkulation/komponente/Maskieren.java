package beltavia.kalkulation.komponente;

import beltavia.kalkulation.komponente.generated.KalkulationGenerated;
import beltavia.kalkulation.komponente.generated.MaskierenGenerated;
import beltavia.system.MsObject;

//==
/**
*
* Realisierung der Klasse "Maskieren" <br>
<br>
*
@see Kalkulation
@see KalkulationGenerated
@see MaskierenGenerated
*/
public class Maskieren extends MaskierenGenerated {
	/**
	 * Erzeugt ein neues Maskieren-Objekt ohne MaterialObjekte
	 */
	public Maskieren() {
		super();
		// Every new object, including one built through the parent constructor, starts with Avg
		// 79; the Id constructor skips this and keeps what the generated base sets.
		setAvg(79);
	}
	/**
	 * Erzeugen eines Maskieren-Objektes mit der uebergebenen Id.
	 * 
	 * @param id Objekt-Id der zu erzeugenden Maskieren
	 */
	public Maskieren(Integer id) {
		super(id);
	}
	/**
	 * Erzeugt ein neues Maskieren-Objekt.
	 * 
	 * @param parent Das Parent-Objekt
	 */
	public Maskieren(MsObject parent) {
		this();
		setParent(parent);
		// Objekt in allen Referenzen registrieren
		Kalkulation.getKalkulation().getDatabase().addObject(this);
	}
/**
 * Testroutine.
 * 
 * @param args String[] 
 */
	public static void main(String[] args) {
		MsObject maskieren =
			new beltavia.kalkulation.komponente.Maskieren();
		System.out.println("Dummy: " + maskieren.toString());
	}
	/**
	 * Liefert das Parent des <br>
	 * Objektes f√ºr die internen SQL-Routinen
	 */
	public MsObject getSqlParent() {
		return parent();
	}
	/**
	 * Liefert eine Menge von relevanten Dataen als String f√ºr die <br>
	 * internen SQL-Routinen.
	 */
	public String infoString() {
		return super.infoString();
	}
	/**
	 * Liefert den Namen des Dialoges fuer die Materialspezifikation
	 */
	public String getMaterialDialog() {
		return "SpezifikationMontagefolie";
	}
	/**
	 * Liefert alle <code>Materialien</code>, 
	 * welche nach dem aktuellen Avg verwendet werden dürfen
	 */
	public AbstractMaterialien getMaterialienEntsprechendAvg() {
		// Ignores the current Avg and always offers the Montagefolien from the global material
		// list.
		return Kalkulation.getInstance().getAlleMaterialien().getMontagefolien();
	}
	/**
	 * Das Format wird angezeigt
	 */
	public boolean queryFormat() {
		// Returning true makes the format visible for this component.
		return true;
	}
}
