/*
 * Sum block for one Auftrag in a half-finished-products report. It opens an Auftrag element titled
 * with the order's info string and resets its sum for each new order.
 */
package beltavia.nachkalkulation.komponente;

public class StatistikHalbfertigeprodukteAuftrag extends beltavia.nachkalkulation.komponente.StatistikSummenItem {
	public StatistikHalbfertigeprodukteAuftrag() {super();}
	public StatistikHalbfertigeprodukteAuftrag(boolean isId) {super(isId);}
	public StatistikHalbfertigeprodukteAuftrag(java.lang.Integer id) {super(id);}
	public StatistikHalbfertigeprodukteAuftrag(int id) {super(id);}
	public StatistikHalbfertigeprodukteAuftrag(beltavia.system.MsObject attributeHolder) {super(attributeHolder);}
	public StatistikHalbfertigeprodukteAuftrag(beltavia.system.MsObject attributeHolder, beltavia.nachkalkulation.komponente.AbstractStatistikItem sammelItem) {super(attributeHolder,sammelItem);}
	public StatistikHalbfertigeprodukteAuftrag(beltavia.nachkalkulation.komponente.AbstractStatistikItem abstractStatistikItem) {super(abstractStatistikItem);}
/**
 * Attaches a new Auftrag element to parent, titles it with the infoString of the summe's Auftrag,
 * and returns it so the order's rows go underneath. initForAuftrag must run first, so that summe
 * knows its Auftrag.
 */
public beltavia.system.xmlmessages.XmlElement createXmlElement(beltavia.system.xmlmessages.XmlElement parent) {
	beltavia.system.xmlmessages.XmlElement auftragParent= new beltavia.system.xmlmessages.XmlElement("Auftrag");
	parent.addXmlElement(auftragParent);
	auftragParent.addXmlElement(new beltavia.system.xmlmessages.XmlElement("BlockTitel",super.summe.getAuftrag().infoString()));
	return auftragParent;
}
/**
 * Makes auftrag the group key and re-targets the sum. summe must be a HalbfertigesproduktItem or
 * the cast throws, and clear() discards the totals of the previous order.
 */
public void initForAuftrag(beltavia.nachkalkulation.komponente.AbstractNachkalkulation auftrag) {
	item = auftrag;
	((beltavia.nachkalkulation.komponente.HalbfertigesproduktItem)super.summe).initFor(auftrag);
	super.summe.clear();
}
public java.lang.String typAsString() {
	return "Auftrag";
}
}
