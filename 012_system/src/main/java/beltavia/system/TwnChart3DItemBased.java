package beltavia.system;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import beltavia.system.xmlmessages.XmlElement;

/**
 * Statistic per item (customer, supplier) and group, the items in the order they come; more than
 * MAX_ITEMS items: the biggest ones, the rest together as "Sonstige".
 */
public class TwnChart3DItemBased extends TwnChart3D {

	public static final int MAX_ITEMS = 20;
	protected static final String SONSTIGE = "Sonstige";

	public TwnChart3DItemBased(String title, TwnLegendenTyp legende, TwnVergleichsTyp vergleich, String listName, MsKomponente komponente) {
		super(title, legende, vergleich, listName, komponente);
	}

	public void addEntry(boolean aktuell, MsObject item, MsObject gruppe, MsObject position, MsFixedDecimal wert) {
		add(aktuell, item == null ? "ohne" : item.infoString(), gruppe, position, wert);
	}

	public XmlElement asChartXml() {
		if (kategorien.size() > MAX_ITEMS)
			mergeSmallItems();
		return super.asChartXml();
	}

	/** Keeps the MAX_ITEMS - 1 items of the highest current sum, the others go into "Sonstige". */
	protected void mergeSmallItems() {
		Map<String, BigDecimal> summen = new HashMap<String, BigDecimal>();
		for (String k : kategorien)
			summen.put(k, BigDecimal.ZERO);
		for (Map.Entry<String, Wert> e : werte.entrySet())
			if (e.getKey().endsWith("\ttrue")) {
				String k = e.getKey().substring(0, e.getKey().indexOf('\t'));
				summen.put(k, summen.get(k).add(e.getValue().betrag));
			}
		List<String> sortiert = new ArrayList<String>(kategorien);
		sortiert.sort((a, b) -> summen.get(b).compareTo(summen.get(a)));
		List<String> behalten = sortiert.subList(0, MAX_ITEMS - 1);
		Map<String, Wert> alt = new HashMap<String, Wert>(werte);
		werte.clear();
		for (Map.Entry<String, Wert> e : alt.entrySet()) {
			String[] teile = e.getKey().split("\t");
			String k = behalten.contains(teile[0]) ? teile[0] : SONSTIGE;
			String key = k + "\t" + teile[1] + "\t" + teile[2];
			Wert w = werte.get(key);
			if (w == null)
				werte.put(key, w = new Wert());
			w.betrag = w.betrag.add(e.getValue().betrag);
			w.positionen.addAll(e.getValue().positionen);
		}
		kategorien.retainAll(behalten);
		kategorien.add(SONSTIGE);
	}
}
