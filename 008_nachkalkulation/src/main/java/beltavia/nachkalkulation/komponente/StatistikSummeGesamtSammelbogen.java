/*
 * Grand-total sum for a Sammelbogen report, written straight into the parent under the tag
 * SummeGesamtSammelbogen.
 */
package beltavia.nachkalkulation.komponente;

public class StatistikSummeGesamtSammelbogen extends beltavia.nachkalkulation.komponente.StatistikSummenItem {
	public StatistikSummeGesamtSammelbogen() {super();}
	public StatistikSummeGesamtSammelbogen(boolean isId) {super(isId);}
	public StatistikSummeGesamtSammelbogen(java.lang.Integer id) {super(id);}
	public StatistikSummeGesamtSammelbogen(int id) {super(id);}
	public StatistikSummeGesamtSammelbogen(beltavia.system.MsObject attributeHolder) {super(attributeHolder);}
	public StatistikSummeGesamtSammelbogen(beltavia.system.MsObject attributeHolder, beltavia.nachkalkulation.komponente.AbstractStatistikItem sammelItem) {super(attributeHolder,sammelItem);}
	public StatistikSummeGesamtSammelbogen(beltavia.nachkalkulation.komponente.AbstractStatistikItem abstractStatistikItem) {super(abstractStatistikItem);}
/**
 * The tag is Summe plus typAsString, so a subclass that overrides typAsString changes the tag.
 */
public void appendAsXmlTo(beltavia.system.xmlmessages.XmlElement parent) {
	super.summe.appendAsXmlTo(parent, "Summe"+typAsString());
}
@Override
public java.lang.String typAsString() {
	return "GesamtSammelbogen";
}
}
