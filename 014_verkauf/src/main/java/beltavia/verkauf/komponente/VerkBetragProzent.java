package beltavia.verkauf.komponente;

import beltavia.system.MsAmount;
import beltavia.system.MsFixedDecimal;
import beltavia.system.MsObject;
import beltavia.system.MsSystem;
import beltavia.system.xmlmessages.XmlElement;
import beltavia.verkauf.komponente.generated.VerkBetragProzentGenerated;

public class VerkBetragProzent extends VerkBetragProzentGenerated {

	public VerkBetragProzent() {

	}

	public VerkBetragProzent(Integer semanticId) {
		super(semanticId);
	}

	public VerkBetragProzent(MsObject parent) {
		this();
		setParent(parent);
		MsSystem.getDatabase().addObject(this);
	}

	// Das Objekt wird unabhängig vom Flag nur temporär in der Datenbank angelegt.
	public VerkBetragProzent(MsObject parent, boolean erzeugeInDerDatenbank) {
		this();
		setParent(parent);
		MsSystem.getDatabase().addObjectTemp(this);
	}

	/**
	 * Registers the object first, then sets amount and percent; they are not saved until the
	 * caller persists again.
	 */
	public VerkBetragProzent(MsObject parent, MsAmount betrag, MsFixedDecimal prozent) {
		this();
		setParent(parent);
		MsSystem.getDatabase().addObject(this);
		setBetrag(betrag);
		setProzent(prozent);
	}

	/**
	 * Copies only amount and percent from the given object, not its children; the values are
	 * shared, not copied.
	 */
	public VerkBetragProzent(MsObject parent, VerkBetragProzent betragProzent) {
		this();
		setParent(parent);
		MsSystem.getDatabase().addObject(this);

		setBetrag(betragProzent.getBetrag());
		setProzent(betragProzent.getProzent());

	}


	public static void main(String[] args) {
		MsObject o = new VerkBetragProzent();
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

	/**
	 * Any object that is not a VerkBetragProzent sorts after this one; otherwise ordering is by
	 * amount only, percent is ignored.
	 */
	@Override
	public int compareTo(MsObject toCompare) {
		if ((toCompare instanceof VerkBetragProzent) == false) {
			return 1;
		}

		VerkBetragProzent buvBetragProzent = (VerkBetragProzent) toCompare;
		return getBetrag().compareTo(buvBetragProzent.getBetrag());
	}
	
	
	/**
	 * Writes a "Provision" element keyed by this object's ID, lets the superclass fill it, then
	 * adds amount and percent as children.
	 */
	public void appendAsXmlTo(XmlElement xmlMessage, String subMessageKennzeichen) {

		XmlElement xmlElement = new XmlElement("Provision", createObjectId().toString());
		xmlMessage.addXmlElement(xmlElement);

		super.appendAsXmlTo(xmlElement, subMessageKennzeichen);

		xmlElement.addXmlElement("Betrag", getBetrag().toString());
		xmlElement.addXmlElement("Prozent", getProzent().toString());

	}

	
	/**
	 * Erzeugt eine Kopie des RabattBetragProzentSatzes - ohne seine Untersymbole
	 * 
	 * @return rabattBetragProzentSatz Die Kopie des RabattBetragProzentSatzes
	 */
	public VerkBetragProzent copy() {

		// Built without a parent and without database registration; the later updateDatabase call
		// is its only persistence step.
		VerkBetragProzent rabattBetragProzentSatz = new VerkBetragProzent();

		rabattBetragProzentSatz.setBetrag(getBetrag().copy());
		rabattBetragProzentSatz.setProzent(getProzent().copy());

		rabattBetragProzentSatz.updateDatabase();

		return rabattBetragProzentSatz;

	}

	/**
	 * Erzeugt eine Kopie des RabattBetragProzentSatzes - ohne seine Untersymbole - und hängt diese an das übergebene Parent-Symbol
	 * 
	 * @param parentSymbolDerKopie
	 * @return rabattBetragProzentSatz Die Kopie des RabattBetragProzentSatzes
	 */
	public VerkBetragProzent copy(MsObject parentSymbolDerKopie) {

		VerkBetragProzent rabattBetragProzentSatz = new VerkBetragProzent(parentSymbolDerKopie);

		rabattBetragProzentSatz.setBetrag(getBetrag().copy());
		rabattBetragProzentSatz.setProzent(getProzent().copy());

		rabattBetragProzentSatz.updateDatabase();

		return rabattBetragProzentSatz;

	}

	/**
	 * Erzeugt eine Kopie des RabattBetragProzentSatzes - ohne seine Untersymbole. Die Kopie wird nicht in der Datenbank angelegt.
	 * 
	 * @param parentSymbolDerKopie
	 * @return rabattBetragProzentSatz Die Kopie des RabattBetragProzentSatzes
	 */
	public VerkBetragProzent copyOhneDatabase(MsObject parentSymbolDerKopie) {

		// Uses the temporary constructor, so unlike copy(parent) there is no updateDatabase call
		// and nothing is persisted.
		VerkBetragProzent rabattBetragProzentSatz = new VerkBetragProzent(parentSymbolDerKopie, false);

		rabattBetragProzentSatz.setBetrag(getBetrag().copy());
		rabattBetragProzentSatz.setProzent(getProzent().copy());

		return rabattBetragProzentSatz;

	}


}
