/*
 * Wraps an accumulator as a Fremdleistung block. The XML block is titled with the
 * FremdleistungenItem's Bezeichnung, and initForFremdleistungen prepares the accumulator for one
 * project and then clears it.
 */
package beltavia.nachkalkulation.komponente;

import beltavia.system.MsObject;
import beltavia.system.ObjectId;
import beltavia.system.xmlmessages.XmlElement;

public class StatistikSummenFremdLeistungenItem extends StatistikSummenItem {
	
	public StatistikSummenFremdLeistungenItem() {
	}
	
	public StatistikSummenFremdLeistungenItem(int msOid) {
		super(msOid);
	}
	
	public StatistikSummenFremdLeistungenItem(Integer msOid) {
		super(msOid);
	}
	
	public StatistikSummenFremdLeistungenItem(MsObject item,
			AbstractStatistikItem summe) {
		super(item, summe);
	}
	
	public StatistikSummenFremdLeistungenItem(AbstractStatistikItem summe) {
		super(summe);
	}
	
	public StatistikSummenFremdLeistungenItem(MsObject item) {
		super(item);
	}
	
	public StatistikSummenFremdLeistungenItem(boolean keineHolInstanz) {
		super(keineHolInstanz);
	}
	
	@Override
	public XmlElement createXmlElement(XmlElement root) {
		XmlElement fremdLeistungen = new XmlElement("Fremdleistung");
		root.addXmlElement(fremdLeistungen);
		// Requires summe to be a FremdleistungenItem; any other accumulator type throws
		// ClassCastException here.
		fremdLeistungen.addXmlElement(new XmlElement("BlockTitel", ((FremdleistungenItem) summe)
				.getBezeichnung().toString()));
		return fremdLeistungen;
	}
	
	/**
	 * Unlike the other init methods, this one does not assign item, so the inherited appendAsXmlTo
	 * writes nothing unless item was set by a constructor or another init call.
	 */
	public void initForFremdleistungen(ObjectId projektId) {
		((FremdleistungenItem) summe).initFor(projektId);
		summe.clear();
	}
	
	@Override
	public String typAsString() {
		return "Fremdleistung";
	}
	
}
