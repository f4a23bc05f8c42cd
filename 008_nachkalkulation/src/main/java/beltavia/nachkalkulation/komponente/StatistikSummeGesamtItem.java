/*
 * Grand-total sum of a report. Every item is fed in through addSummenDaten, and the total is
 * written once under a SummeGesamt tag.
 */
package beltavia.nachkalkulation.komponente;

public class StatistikSummeGesamtItem extends beltavia.nachkalkulation.komponente.StatistikSummenItem {


	/**
	 * Writes the sum directly into parent under the tag Summe plus typAsString, which gives
	 * SummeGesamt; no group element of its own is created.
	 */
	public void appendAsXmlTo(beltavia.system.xmlmessages.XmlElement parent) {
		super.summe.appendAsXmlTo(parent, "Summe"+typAsString());
	}
	public void setZeitraum(beltavia.system.MsDateRange daterangeFor) {
		super.summe.setZeitraum(daterangeFor);
	}
	public java.lang.String typAsString() {
		return "Gesamt";
	}
	public StatistikSummeGesamtItem() {super();}
	public StatistikSummeGesamtItem(boolean isId) {super(isId);}
	public StatistikSummeGesamtItem(java.lang.Integer id) {super(id);}
	public StatistikSummeGesamtItem(int id) {super(id);}
	public StatistikSummeGesamtItem(beltavia.system.MsObject attributeHolder) {super(attributeHolder);}
	public StatistikSummeGesamtItem(beltavia.system.MsObject attributeHolder, beltavia.nachkalkulation.komponente.AbstractStatistikItem sammelItem) {super(attributeHolder,sammelItem);}
	public StatistikSummeGesamtItem(beltavia.nachkalkulation.komponente.AbstractStatistikItem abstractStatistikItem) {super.summe = abstractStatistikItem;}
	
	/**
	 * Both overloads forward to addSummenDaten; which one runs depends on the argument's static
	 * type.
	 */
	public void addDaten(AbstractStatistikItem child) {
		super.summe.addSummenDaten( child);
	}
	public void addDaten(StatistikSummeGesamtItem child) {
		super.summe.addSummenDaten( child);
	}
	
}
