/*
 * Collects label printing settings: one or two columns, labels per page and per customer, two
 * margins in cm, and an address usage type. fillWith writes fixed defaults into the fields.
 * getInput reads the fields back into a ParameterHashtable whose keys and types follow
 * getStoreDataDescription.
 */
package beltavia.kalkulation.dialoge;

import beltavia.system.IntTextField;
import beltavia.system.MsBoolean;
import beltavia.system.MsButtonGroup;
import beltavia.system.MsDropDownList;
import beltavia.system.MsFixedDecimal;
import beltavia.system.MsFixedDecimalField;
import beltavia.system.MsFrame;
import beltavia.system.MsInteger;
import beltavia.system.MsPanel;
import beltavia.system.MsRadioButton;
import beltavia.system.ParameterHashtable;

public class AusgabedialogEtikettenPanel extends MsPanel {

	protected MsRadioButton einspaltig;
	protected MsRadioButton zweispaltig;
	protected IntTextField anzahlSeite;
	protected IntTextField anzahlKunde;
	protected MsFixedDecimalField topMargin;
	protected MsFixedDecimalField leftMargin;

	protected MsDropDownList verwendungsart;
	

	public AusgabedialogEtikettenPanel() {
		super();
	} 
	
	/**
	 * parent is assigned before initComponents runs, and the panel starts at 500 by 150.
	 */
	public AusgabedialogEtikettenPanel(MsFrame pMsFrame) {
		this();
		this.parent = pMsFrame;
		setInitialSize(500,150);
		initComponents();
	}	
	
	/**
	 * pData is never read, so every call gives the same defaults: two columns, 12 per page, 1 per
	 * customer, top margin "0,49" written with a decimal comma, and left margin 0. The usage
	 * drop-down is disabled.
	 */
	public void fillWith(ParameterHashtable pData) {
		zweispaltig.setValue(new MsBoolean(true));
		anzahlSeite.setValue(new MsInteger(12));
		anzahlKunde.setValue(new MsInteger(1));
		topMargin.setValue(new MsFixedDecimal("0,49"));	
		leftMargin.setValue(new MsFixedDecimal("0"));	
		verwendungsart.setEnabled(false);
	}	

	public ParameterHashtable getInput() {
		ParameterHashtable m = new ParameterHashtable(getStoreDataDescription());

			// Only zweispaltig is read. Because both buttons share one group, an unselected
			// zweispaltig means one column: 2-spaltig selected gives spalten 2, and 1-spaltig
			// selected gives 1.
			m.putInteger("spalten", zweispaltig.getValue() ? 2 : 1);
			m.putInteger("anzahlEtiketten", anzahlSeite.getValue());
			m.putInteger("anzahlKunde", anzahlKunde.getValue());
			m.putFixedDecimal("topMargin", topMargin.getValue());
			m.putFixedDecimal("leftMargin", leftMargin.getValue());
			m.putNamedObjectId("verwendungsart", verwendungsart.getValue());
		return m;
	}	
		
	

	/**
	 * Holds type and key pairs in the same order as the put calls in getInput. A key added there
	 * needs a matching pair here.
	 */
	public String[] getStoreDataDescription() {
		return new String[] {
			"Integer","spalten",
			"Integer","anzahlEtiketten",
			"Integer","anzahlKunde",
			"FixedDecimal","topMargin",
			"FixedDecimal","leftMargin",
			"NamedObjectId","verwendungsart"
		};
	}

	public void initComponents() {
		setLayout(null);
		setColumnPixelWidth(new int[] {80,100,100,100,100,100});
		
		einspaltig = newRadioButton("1-spaltig");
		// Placed at column 1, row 0, beside 1-spaltig in column 0.
		zweispaltig = newRadioButton("2-spaltig", 1, 0);
		MsButtonGroup group4 = new MsButtonGroup();
		group4.add(einspaltig);
		group4.add(zweispaltig);
	

		// Widens column 0 to 160 px for the long field labels on rows 1 to 5, after the radio row
		// used 80 px.
		setColumnPixelWidth(new int[] {160,70,100,100,100,100});
		anzahlSeite = newIntegerField("Anzahl pro Seite", 0, 1);
		anzahlKunde = newIntegerField("Anzahl pro Kunde", 0, 2);
		topMargin = newFixedDecimal("oberer / unterer Rand in cm", 0, 3,    1,2);
		leftMargin = newFixedDecimal("linker / rechter Rand in cm", 0, 4,    1,2);
		verwendungsart = newDropDownList("Anschriftverwendungsart", 0, 5, 2);	
		

		fill();
	}	

	void newMethod() {
	}
}
