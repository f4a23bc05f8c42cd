package beltavia.einkauf.komponente;

import beltavia.einkauf.komponente.generated.EinkBestellPreisMengeGenerated;
import beltavia.system.MsAmount;
import beltavia.system.MsAmounts;
import beltavia.system.MsFixedDecimal;
import beltavia.system.MsKomponentenObject;
import beltavia.system.MsObject;
import beltavia.system.xmlmessages.XmlElement;
import beltavia.teamwork.komponente.UmsatzsteuerArt;
import beltavia.teamwork.komponente.Wue4hrung;

/**
 * Quantity and price of an order position: the quantity asked for (angefordertMenge), the
 * quantity ordered (menge) with its price, the discount and the offer position it comes from.
 */
public class EinkBestellPreisMenge extends EinkBestellPreisMengeGenerated {

	public EinkBestellPreisMenge() {
		super();
	}

	public EinkBestellPreisMenge(Integer id) {
		super(id);
	}

	/**
	 * A new entry gets its own discount and is registered with the database.
	 */
	public EinkBestellPreisMenge(MsObject parent) {
		super(parent);
		_rabatt = new EinkBetragProzent(this);
		((MsKomponentenObject) Einkauf.getEinkauf()).getDatabase().addObject(this);
	}

	public MsObject getSqlParent() {
		return parent();
	}

	public String infoString() {
		return super.infoString();
	}

	/**
	 * The discount is an object of its own and is written with this entry.
	 */
	public void updateDatabase() {
		super.updateDatabase();
		if (getRabatt() != null)
			getRabatt().updateDatabase();
	}

	/**
	 * A list price is assumed exactly when no offer position is linked.
	 */
	public boolean hasListenPreis() {
		return getAngebotsPosition() == null;
	}

	public MsFixedDecimal getRabattProzent() {
		return getRabatt() == null ? new MsFixedDecimal() : getRabatt().getProzent();
	}

	public MsAmount getRabattBetrag() {
		return getRabatt() == null ? new MsAmount() : getRabatt().getBetrag();
	}

	public void setRabattProzent(MsFixedDecimal prozent) {
		getRabatt().setProzent(prozent);
	}

	public void setRabattBetrag(MsAmount betrag) {
		getRabatt().setBetrag(betrag);
	}

	/**
	 * Quantities and price take the quantity and price unit of the category.
	 */
	public void setEinheiten(Kategorie kategorie) {
		getAngefordertMenge().einheit(kategorie.getMsEinheit());
		getMenge().einheit(kategorie.getMsEinheit());
		getPreisProEinheit().setEinheit(kategorie.getMsPreisEinheit());
	}

	/**
	 * After an import: values that came without a unit take the units of the category.
	 */
	public void initImportData(Kategorie kategorie) {
		if (getAngefordertMenge().getEinheit() == null)
			getAngefordertMenge().einheit(kategorie.getMsEinheit());
		if (getMenge().getEinheit() == null)
			getMenge().einheit(kategorie.getMsEinheit());
		if (getPreisProEinheit().getEinheit() == null)
			getPreisProEinheit().setEinheit(kategorie.getMsPreisEinheit());
	}

	/**
	 * Writes quantity, unit price (in the unit asked for), discount and sum into the position
	 * element and answers the position's net sum, VAT and gross sum (in this order).
	 */
	public MsAmounts appendAsXmlTo(XmlElement position, PreisEinheit einheit, Wue4hrung währung, UmsatzsteuerArt umsatzsteuer) {
		XmlElement preisMenge = new XmlElement("preismenge");
		position.addXmlElement(preisMenge);
		appendKeyValue(preisMenge, "menge", "Menge:", getMenge().mengeStringMitEinheit());
		if (einheit != null)
			appendKeyValue(preisMenge, "einzelpreis", "Preis:",
				getPreisProEinheit(einheit).toString() + " / " + einheit.getShortName());
		else
			appendKeyValue(preisMenge, "einzelpreis", "Preis:",
				getPreisProEinheit().toString());
		if (!getRabattBetrag().getBetrag().isZero())
			appendKeyValue(preisMenge, "rabatt", "Rabatt:",
				getRabattProzent().toString() + " % = " + getRabattBetrag().toString());
		appendKeyValue(preisMenge, "summe", "Summe:", getPreis().toString());

		MsAmounts summen = new MsAmounts();
		MsFixedDecimal ust = umsatzsteuer == null ? new MsFixedDecimal() : getUStProzent(umsatzsteuer);
		summen.add(getPreis());
		summen.add(getUStBetrag(ust));
		summen.add(getBruttoPreis(ust));
		return summen;
	}

	private static void appendKeyValue(XmlElement parent, String name, String key, String value) {
		XmlElement element = new XmlElement(name);
		parent.addXmlElement(element);
		element.addXmlElement("key", key);
		element.addXmlElement("value", value);
	}
}
