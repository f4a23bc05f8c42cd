/*
 * Groups several product parts into one unit and answers weight, strength, factor and containment
 * queries by delegating to its part collection. Format queries use the largest part, so a group
 * with no parts gives an empty MsFormat. Queries on the first part give null or false when the
 * group is empty. copyFrom deep-copies the parts with this object as their parent and records the
 * new and old objects in the copy pool. release frees the part collection before the base object.
 */
package beltavia.kalkulation.komponente;

import beltavia.kalkulation.komponente.generated.AggregatGenerated;
import beltavia.system.MsAbstractCollection;
import beltavia.system.MsCollection;
import beltavia.system.MsFixedDecimal;
import beltavia.system.MsFormat;
import beltavia.system.MsMenge;
import beltavia.system.MsObject;
import beltavia.system.MsSystem;
import beltavia.system.xmlmessages.XmlElement;

public class Aggregat extends AggregatGenerated {

	public Aggregat() {

		super();

	}

	public Aggregat(Integer Id) {

		super(Id);

	}

	public Aggregat(MsObject Parent) {

		super(Parent);

		Kalkulation.getKalkulation().getDatabase().addObject(this);

	}

	public void addProduktteile(MsCollection produktteile) {

		getProduktteile().addAll(produktteile);

	}

	public void appendAsXmlTo(XmlElement aXmlElement) {

		XmlElement xml = new XmlElement(
				"Aggregat",
				infoString());

		aXmlElement.addXmlElement(xml);

		xml.addXmlElement(new XmlElement(
				"objectId",
				asObjectIdString()));
		xml.addXmlElement(new XmlElement(
				"name",
				getName().get()));

		getProduktteile().appendAsXmlTo(xml);
	}

	public String asFormatString() {

		AbstractProduktteil g = getProduktteile().getGrößtesTeil();

		// Like getFormat, no parts gives an empty format.
		if (g == null) {
			return "";
		}

		return g.asFormatString();
	}

	public MsMenge calcGesamtgewicht() {

		return getProduktteile().calcGesamtgewicht();
	}

	public MsMenge calcGewicht() {
		return getProduktteile().calcGewicht();
	}

	public MsFixedDecimal calcProduktstärke() {

		return getProduktteile().calcProduktstärke();
	}

	public boolean contains(AbstractBereichObject bo) {

		return getProduktteile().contains(bo);
	}

	public boolean containsProduktteil(AbstractProduktteil produktteil) {

		return getProduktteile().contains(produktteil);
	}

	public boolean containsProduktteil(Produktteil produktteil) {

		return getProduktteile().contains(produktteil);
	}

	/**
	 * The argument must be an Aggregat, or the cast throws. The parts are deep-copied under this
	 * object, so the copies belong to the new group rather than the source.
	 */
	public void copyFrom(MsObject from) {

		Aggregat f = (Aggregat) from;

		setName(f.getName().createCopy());

		MsAbstractCollection copy = f.getProduktteile().deepCopy(
				this);

		getProduktteile().fillFrom(copy);

		// Records this copy against its source in the copy pool, after its own parts have been
		// copied and recorded.
		MsSystem.getCopyPool().addObjects(this, f);

	}

	public int getAnzahlTeile() {
		return getProduktteile().size();
	}

	public MsFormat getBlattFormat() {

		AbstractBereichObject g = getProduktteile().getGrößtesTeil();

		if (g == null) {
			return new MsFormat();
		}

		return g.getBlattFormat();
	}

	public int getFaktor() {
		return getProduktteile().getFaktor();
	}

	public MsFormat getFormat() {

		AbstractBereichObject g = getProduktteile().getGrößtesTeil();

		if (g == null) {
			return new MsFormat();
		}

		return g.getFormat();
	}

	/**
	 * Only the first part's group is returned, and an empty collection gives null.
	 */
	public NutzenBogenGruppe getNutzenBogenGruppe() {

		if (getProduktteile().isEmpty()) {
			return null;
		} else {
			return getProduktteile().get(0)
					.getNutzenBogenGruppe();
		}
	}

	public MsObject getSqlParent() {
		return parent();
	}

	public AbstractBereichObject getTheObject() {
		return this;
	}

	public String infoString() {
		return getProduktteile().teileAsString();
	}

	/**
	 * Matches when ao is one of the parts or is this aggregate itself.
	 */
	public boolean isNextGruppeFor(AbstractBereichObject ao) {
		if (getProduktteile().contains(ao)) {
			return true;
		}
		return equals(ao);
	}

	public boolean isVersand() {

		// Takes the flag from the first part only; an empty collection gives false.
		if (getProduktteile().isEmpty()) {
			return false;
		}
		return getProduktteile().get(0).isVersand();
	}

	public static void main(String[] arg1) {

		MsObject o;

		o = new Aggregat();

		System.out.println("Dummy: " + o.toString());
	}

	/**
	 * The text is the fixed prefix followed by the parts' text from teileAsString.
	 */
	public String tableName() {
		return "zugeordnet|" + infoString();
	}

	public void updateTheObject(AbstractProduktteil produktteil) {
		getProduktteile().updateTheObjects(produktteil.getProduktteile());

	}

	/**
	 * Releases the part collection before the base object is released.
	 */
	public void release() {
		((MsAbstractCollection) getProduktteile()).release();
		super.release();
	}
}
