/*
 * A position of an own production, on its generated base. It registers itself in the database
 * under its parent and uses that parent for SQL. In XML it writes only a stock-part entry, and
 * only for one message marker. It creates a product description and new call-offs as children of
 * itself.
 */
package beltavia.verkauf.komponente;

import beltavia.system.MsObject;
import beltavia.system.MsSystem;
import beltavia.system.xmlmessages.XmlElement;
import beltavia.verkauf.komponente.generated.VerkEigenproduktionsPositionGenerated;

public class VerkEigenproduktionsPosition extends VerkEigenproduktionsPositionGenerated {

	public VerkEigenproduktionsPosition() {

	}

	public VerkEigenproduktionsPosition(Integer semanticId) {
		super(semanticId);
	}

	public VerkEigenproduktionsPosition(MsObject parent) {
		this();
		setParent(parent);
		MsSystem.getDatabase().addObject(this);
	}

	public static void main(String[] args) {
		MsObject o = new VerkEigenproduktionsPosition();
		System.out.println("Dummy: " + o.toString());
	}

	public String infoString() {
		return super.infoString();
	}

	@Override
	public MsObject getSqlParent() {
		return parent();
	}

	void newMethod() {

	}

	public void appendAsXmlTo(XmlElement xmlMessage, String subMessageKennzeichen) {

		// The marker is compared ignoring case, so "REMOVELAGERTEILEFUERARTIKEL" matches too. Any
		// other marker appends nothing, and a null marker throws NullPointerException.
		if (subMessageKennzeichen.equalsIgnoreCase("removeLagerteileFuerArtikel") == true) {
			// The stock part is written as a "lagerteil" child nested inside an outer "lagerteil"
			// element.
			XmlElement xmlElement = new XmlElement("lagerteil");
			xmlElement.addXmlElement("lagerteil", getLagerTeil().toString());
			xmlMessage.addXmlElement(xmlElement);
		}
	}

	@Override
	public void initAusgangsPosition() {

	}

	public void initFolgePositionen() {

	}

	public void initBeschreibung() {
		_beschreibung = new VerkProduktBeschreibung(this);
	}

	public  VerkAbruf createNewAbruf() {
		// The new call-off gets this position as parent. The code relies on add appending at the
		// end, so last() returns the new item when it is stored and returned.
		this.getAbrufe().add(new VerkAbruf(this));
		(this.getAbrufe().last()).updateDatabase();
		return getAbrufe().last();

	}
	
}
