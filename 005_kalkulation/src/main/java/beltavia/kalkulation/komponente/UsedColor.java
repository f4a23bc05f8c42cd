/*
 * UsedColor pairs a colour with a consumption value. calcVerbrauch scales that value by format
 * area, copies and the colour's own consumption rate into a new entry. The constructors store the
 * given decimal by reference, so addVerbrauch changes it in place for every holder of that object.
 */
package beltavia.kalkulation.komponente;

import beltavia.system.MsFixedDecimal;
import beltavia.system.MsFormat;
import beltavia.system.MsObject;
import beltavia.system.xmlmessages.XmlElement;

public class UsedColor extends AbstractKalkulationsObject {
	protected AbstractDruckStoff farbe;

	protected MsFixedDecimal verbrauch;

	/**
	 * Only this constructor creates a zero consumption. The parent-only constructor leaves both
	 * fields null.
	 */
	public UsedColor() {
		verbrauch = new MsFixedDecimal();
	}

	public UsedColor(MsObject p_parent) {
		super(p_parent);
	}

	public UsedColor(MsObject p_parent, AbstractDruckStoff farbe,
			MsFixedDecimal verbrauch) {
		super(p_parent);
		this.farbe = farbe;
		this.verbrauch = verbrauch;
	}

	public void appendAsXmlTo(XmlElement xmlParent) {
		// Requires farbe to be set.
		xmlParent.addXmlElement(getFarbe().createGraphicsXml());
	}

	public AbstractDruckStoff getFarbe() {
		return farbe;
	}

	public MsFixedDecimal getVerbrauch() {
		return verbrauch;
	}

	public String infoString() {
		return "" + getFarbe().infoString() + " " + getVerbrauch();
	}

	public void setFarbe(AbstractDruckStoff farbe) {
		this.farbe = farbe;
	}

	public void setVerbrauch(MsFixedDecimal verbrauch) {
		this.verbrauch = verbrauch;
	}

	public void addVerbrauch(UsedColor other) {
		getVerbrauch().add(other.getVerbrauch());
	}

	/**
	 * The area is width × height / 1,000,000, rounded to 3 places and multiplied by the copies.
	 * Consumption is multiplied by this area, divided by 100, multiplied by the colour's rate and
	 * divided by 1000, rounded to 3 places. Example: 210 × 297 gives 0.062 × 1000 copies = 62. A
	 * consumption of 50 gives 3100, then 31; with a rate of 2 that is 62, which becomes 0.062.
	 */
	public UsedColor calcVerbrauch(int production,int exemplare, MsFormat format) {
		UsedColor calculatedUsedColor = new UsedColor(parent(), farbe,
				verbrauch);

		MsFixedDecimal multiplyer = new MsFixedDecimal(format.getWidth() * format.getHeight());
		multiplyer.div1000();
		multiplyer.div1000();
		multiplyer.round(3);
		multiplyer.mul(exemplare);
		// The new entry still shares this entry's decimal, so the value is copied before mutating
		// to keep this entry unchanged.
		MsFixedDecimal newVerbrauch = calculatedUsedColor.getVerbrauch().copy();
		newVerbrauch.mul(multiplyer);
		newVerbrauch.div100();
		newVerbrauch.mul(farbe.getVerbrauch().get());
		newVerbrauch.trim();
		newVerbrauch.div1000();
		newVerbrauch.round(3);
		calculatedUsedColor.setVerbrauch(newVerbrauch);
		return calculatedUsedColor;
	}

	public UsedColor calcVerbrauch(int exemplare, MsFormat format) {
		return calcVerbrauch(1, exemplare, format);
	}

	/**
	 * The colour is shared, and the consumption is copied, so later additions do not affect the
	 * original.
	 */
	public UsedColor copy() {
		UsedColor newUsedColor = new UsedColor(parent());
		newUsedColor.setFarbe(farbe);
		newUsedColor.setVerbrauch(verbrauch.copy());
		return newUsedColor;
	}
}
