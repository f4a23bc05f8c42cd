package beltavia.system;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import beltavia.system.user.StatistikParameter;
import beltavia.system.xmlgrafix.transform.TwnTransformChart3D;
import beltavia.system.xmlmessages.XmlElement;
import beltavia.system.xmlmessages.XmlMessage;

/**
 * A 3D bar chart of a statistic: along the axis the categories (months, amount classes, customers,
 * postcode areas), in each bar the groups (Erlös- or Kostengruppen) stacked, for the current
 * period and, next to it, the comparison (previous year, yield, discount: entries with
 * aktuell false). The subclasses turn their entries into a category; createGraphicsXml gives the
 * drawing (TwnTransformChart3D). The positions of a bar show in its tooltip as the rows of the
 * list listName (position.tableName(listName)); the colours are the statistic parameters of the
 * server.
 */
public abstract class TwnChart3D extends MsObject {

	protected static final int MAX_ZEILEN = 5;	// positions named in a tooltip

	protected String title;
	protected TwnLegendenTyp legende;
	protected TwnVergleichsTyp vergleich;
	protected String listName;
	protected MsKomponente komponente;
	protected List<String> kategorien = new ArrayList<String>();
	protected List<String> gruppen = new ArrayList<String>();
	protected Map<String, Wert> werte = new LinkedHashMap<String, Wert>();

	/** The sum of one group in one category and period, with its positions. */
	protected static class Wert {
		BigDecimal betrag = BigDecimal.ZERO;
		List<MsObject> positionen = new ArrayList<MsObject>();
	}

	public TwnChart3D(String title, TwnLegendenTyp legende, TwnVergleichsTyp vergleich, String listName, MsKomponente komponente) {
		super();
		this.title = title;
		this.legende = legende == null ? TwnLegendenTyp.getAlleTypen().getRechts() : legende;
		this.vergleich = vergleich == null ? new TwnVergleichsTyp() : vergleich;
		this.listName = listName;
		this.komponente = komponente;
	}

	/** Adds a value of a group (null: "ohne Gruppe") in a category; aktuell false for the comparison. */
	protected void add(boolean aktuell, String kategorie, MsObject gruppe, MsObject position, MsFixedDecimal wert) {
		if (kategorie == null)
			return;
		String g = gruppe == null ? "ohne Gruppe" : gruppe.infoString();
		if (!kategorien.contains(kategorie))
			kategorien.add(kategorie);
		if (!gruppen.contains(g))
			gruppen.add(g);
		String key = kategorie + "\t" + g + "\t" + aktuell;
		Wert w = werte.get(key);
		if (w == null)
			werte.put(key, w = new Wert());
		if (wert != null)
			w.betrag = w.betrag.add(wert.bigDecimalValue());
		if (position != null)
			w.positionen.add(position);
	}

	/** Counts (true) or amounts (false). */
	protected boolean queryAnzahl() {
		return false;
	}

	public XmlElement createGraphicsXml() {
		return new TwnTransformChart3D().createGraphics(asChartXml());
	}

	/** The chart description that TwnTransformChart3D draws. */
	public XmlElement asChartXml() {
		XmlElement chart = new XmlElement("chart3D");
		chart.addXmlElement("title", title);
		chart.addXmlElement("legende", legende.infoString());
		chart.addXmlElement("vergleich", vergleich.infoString());
		chart.addXmlElement("format", queryAnzahl() ? "anzahl" : "betrag");
		XmlElement gruppenXml = chart.addXmlElement("gruppen");
		int[] farben = getFarben();
		for (int i = 0; i < gruppen.size(); i++) {
			XmlElement g = gruppenXml.addXmlElement("gruppe");
			g.addXmlElement("name", gruppen.get(i));
			g.addXmlElement("farbe", String.format("#%06x", farben[i % farben.length] & 0xffffff));
		}
		XmlElement kategorienXml = chart.addXmlElement("kategorien");
		for (String k : kategorien) {
			XmlElement kXml = kategorienXml.addXmlElement("kategorie");
			kXml.addXmlElement("name", k);
			for (int i = 0; i < gruppen.size(); i++)
				for (boolean aktuell : new boolean[] { true, false }) {
					Wert w = werte.get(k + "\t" + gruppen.get(i) + "\t" + aktuell);
					if (w == null)
						continue;
					XmlElement wXml = kXml.addXmlElement("wert");
					wXml.addXmlElement("gruppe", "" + i);
					wXml.addXmlElement("aktuell", "" + aktuell);
					wXml.addXmlElement("betrag", w.betrag.toPlainString());
					wXml.addXmlElement("positionen", info(w));
				}
		}
		return chart;
	}

	/** Number of positions and the first of them as list rows. */
	protected String info(Wert w) {
		StringBuilder b = new StringBuilder(w.positionen.size() + " Positionen");
		for (int i = 0; i < w.positionen.size() && i < MAX_ZEILEN; i++)
			b.append('\n').append(w.positionen.get(i).tableName(listName).replace("|", ", "));
		if (w.positionen.size() > MAX_ZEILEN)
			b.append("\n...");
		return b.toString();
	}

	/** The rgb colours of the statistic parameters (message getStatistikParameter), else the standard ones. */
	protected int[] getFarben() {
		ParameterHashtable par = null;
		try {
			if (komponente instanceof MsClient) {
				XmlMessage answer = ((MsClient) komponente).sendRequestAndWait(MsObject.komponenteServer(), "getStatistikParameter", new ParameterHashtable());
				par = answer.getParameter();
			}
		} catch (Exception e) {
			MsSystem.println("TwnChart3D: keine Statistik-Parameter: " + e);
		}
		MsInteger max = par == null ? null : par.getInteger("maxColor");
		if (max == null || max.get() <= 0) {
			par = new StatistikParameter().getAsParameterHashtable();
			max = par.getInteger("maxColor");
		}
		int[] farben = new int[max.get()];
		for (int i = 0; i < farben.length; i++) {
			MsInteger farbe = par.getInteger("farbe" + (i + 1));
			farben[i] = farbe == null ? 0x808080 : farbe.get();
		}
		return farben;
	}
}
