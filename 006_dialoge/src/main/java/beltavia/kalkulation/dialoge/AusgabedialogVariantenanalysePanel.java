/*
 * Lays out variant analysis parameters. These are start, end and step integers, drop-downs for
 * protocol form, cost unit and currency, and radio pairs for presentation, price type, material
 * surcharge and hourly rate. Each pair is built with the same placement bracket, and fill() ends
 * the layout.
 */
package beltavia.kalkulation.dialoge;

import beltavia.kalkulation.dialoge.generated.AusgabedialogVariantenanalysePanelGenerated;
import beltavia.system.MsFrame;

public class AusgabedialogVariantenanalysePanel extends AusgabedialogVariantenanalysePanelGenerated {

	public AusgabedialogVariantenanalysePanel() {
		super();
	} 
	
	public AusgabedialogVariantenanalysePanel(MsFrame pMsFrame) {
		this();
		this.parent = pMsFrame;
		setInitialSize(396,240);
		initComponents();
	}	
		
//--- TEST  ------------------------------------------------------------
	public static void main (String[] args) {
		MsFrame f = new MsFrame();
		
		AusgabedialogVariantenanalysePanel p = new AusgabedialogVariantenanalysePanel(f);
		System.out.println("Dummy: " + p.toString());
		f.addPanel(p);
		f.start();
	}
	
	public void initComponents() {
		setLayout(null);
		newBorder("");		
		setColumnPixelWidth(new int[] {100,150,100,100,100,100});
		
		// Analyseparameter
		startwert = newIntegerField("Startwert");
		// appendNextField is called between the two members of a pair and restorePosition after
		// the second, so "Startwert" and "bis" are laid out together. Each radio pair below uses
		// the same bracket.
		appendNextField();
		endwert = newIntegerField("bis");
		restorePosition();
		
		// Comes after restorePosition, so placement continues from the restored position rather
		// than beside "bis".
		schrittweite = newIntegerField("Schrittweite");
		
		// Layout
		protokollform = newDropDownList("Protokollform");
		kosteneinheit = newDropDownList("Kosteneinheit");
		
		// Placed without a button group here; the fields come from the generated base.
		queryDarstellung = newRadioButton("Graphik");
		appendNextField();
		queryDarstellung1 = newRadioButton("Tabelle");
		restorePosition();
		
		queryPreisart = newRadioButton("Material zum Tagespreis");
		appendNextField();
		queryPreisart1 = newRadioButton("Material zum Listenpreis");
		restorePosition();
		
		queryMaterialaufschlag = newRadioButton("Material mit Aufschlag");
		appendNextField();
		queryMaterialaufschlag1 = newRadioButton("Material ohne Aufschlag");
		restorePosition();
		
		queryStundensatz = newRadioButton("1. Sollstundensatz");
		appendNextField();
		queryStundensatz1 = newRadioButton("2, Sollstundensatz");
		restorePosition();
		
		waehrung = newDropDownList("Währung");
		
		
		fill();
	}	
}
