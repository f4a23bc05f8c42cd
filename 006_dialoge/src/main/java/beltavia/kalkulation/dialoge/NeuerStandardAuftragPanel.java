/*
 * Dialog panel for entering a new standard order: it lays out drop-down lists, text and number
 * fields plus two price rows, takes its initial values and option lists from a ParameterHashtable
 * in fillWith, and hands the user's entries back through getInput. fillWith snapshots the
 * customer, printing process, product group, plate-making and format values in oldData. When
 * actionPerformed sees one of those five change, valueChanged sends the current input to the frame
 * and applies the returned option lists through fillWithNewData. After each fill or edit,
 * queryEnableButtons works out from the title and page count whether the frame may allow order
 * creation. The price rows stay blank until fillNewPrice receives a price and a VAT rate.
 */
package beltavia.kalkulation.dialoge;

import java.awt.event.FocusEvent;

import javax.swing.JComponent;
import javax.swing.event.DocumentEvent;

import beltavia.kalkulation.dialoge.generated.NeuerStandardAuftragPanelGenerated;
import beltavia.system.MsAmount;
import beltavia.system.MsButton;
import beltavia.system.MsComponent;
import beltavia.system.MsDropDownList;
import beltavia.system.MsFixedDecimal;
import beltavia.system.MsFrame;
import beltavia.system.MsInfoField;
import beltavia.system.MsSystem;
import beltavia.system.MsTextField;
import beltavia.system.NamedObjectId;
import beltavia.system.NamedObjectIds;
import beltavia.system.ObjectId;
import beltavia.system.PanelParameter;
import beltavia.system.ParameterHashtable;

public class NeuerStandardAuftragPanel extends NeuerStandardAuftragPanelGenerated {
	
	/**
	 * Placeholder put into an empty title; queryEnableButtons treats it like an empty title, so
	 * the user must replace it before an order can be created.
	 */
	protected final static String DEFAULT_TITEL = "BITTE TITEL EINGEBEN";
	protected MsDropDownList typ;
	protected MsTextField titel; 
	protected boolean queryUmfang;
	protected ObjectId komponente;
	/**
	 * Order id taken from the "auftrag" entry in fillWith.
	 */
	protected ObjectId auftrag;
	/**
	 * Each price row has four info fields: net amount, VAT rate, VAT amount and gross total; the
	 * weiteresTausend fields below form the second row.
	 */
	protected MsInfoField preis;
	protected MsInfoField preisUstProzent;
	protected MsInfoField preisUstBetrag;
	protected MsInfoField preisGesamt;
	protected MsInfoField weiteresTausend;
	protected MsInfoField weiteresTausendUstProzent;
	protected MsInfoField weiteresTausendUstBetrag;
	protected MsInfoField weiteresTausendGesamt;	
	
	public NeuerStandardAuftragPanel() {
		super();
		}
	
	/**
	 * Sets the parent frame and a fixed initial size before initComponents builds the fields, so
	 * the widgets exist only after this constructor, not after the no-argument one.
	 */
	public NeuerStandardAuftragPanel(MsFrame parent) {
		this();
		this.parent = parent;
		this.setInitialSize(426, 435);
		initComponents();
	}
	
	/**
 	* ActionListener interface.
	 */
	
	public void actionPerformed(Object s) {
		// The buttons are re-evaluated on every action. A server round trip happens only for a
		// component whose value differs from its oldData snapshot and that is one of the five
		// triggers in queryGetNewData. A changed component outside that set is neither reloaded
		// nor passed to super; an unchanged one goes to the inherited handling.
		queryEnableButtons();
		if (oldData.queryValueChanged((JComponent)s)) {
			if (queryGetNewData(s)) {
				valueChanged(oldData.getComponent((JComponent)s));
			}
		} else {	
			super.actionPerformed(s);	
		}
	}
	/**
	 * Fixed sample lists with ids starting at 1; dummyFarbigkeiten holds five colour schemes with
	 * ids 1 to 5, and each of the others holds a single entry.
	 */
	public NamedObjectIds dummyDruckmaschinen() {					
				NamedObjectIds f = new NamedObjectIds();
				f.add(new NamedObjectId("GTO 52", 1));
				return f;
	}
	public NamedObjectIds dummyDrucknutzen() {					
				NamedObjectIds f = new NamedObjectIds();
				f.add(new NamedObjectId("2" +" x "+"1", 1));
				return f;
	}
	public NamedObjectIds dummyDruckverfahren() {					
				NamedObjectIds f = new NamedObjectIds();
				f.add(new NamedObjectId("Bogenoffset", 1));
				return f;
	}
	public NamedObjectIds dummyFarbigkeiten() {					
				NamedObjectIds f = new NamedObjectIds();
				f.add(new NamedObjectId(" "+"1/0"+" ", 1));
				f.add(new NamedObjectId(" "+"1/1"+" ", 2));
				f.add(new NamedObjectId(" "+"4/0"+" ", 3));
				f.add(new NamedObjectId(" "+"4/1"+" ", 4));
				f.add(new NamedObjectId(" "+"4/4"+" ", 5));
				return f;
	}
	public NamedObjectIds dummyFormate() {					
				NamedObjectIds f = new NamedObjectIds();
				f.add(new NamedObjectId("21"+","+"0"+" x "+"29"+","+"7", 1));
				return f;
	}
	public NamedObjectIds dummyKunden() {					
				NamedObjectIds f = new NamedObjectIds();
				f.add(new NamedObjectId("Gasthaus Musterstadt "+"", 1));
				return f;
	}
	public NamedObjectIds dummyLiefernutzen() {					
				NamedObjectIds f = new NamedObjectIds();
				f.add(new NamedObjectId("2" +" x "+"1", 1));
				return f;
	}
	public NamedObjectIds dummyModelle() {					
				NamedObjectIds f = new NamedObjectIds();
				f.add(new NamedObjectId("Computer to plate", 1));
				return f;
	}
	public NamedObjectIds dummyPapiere() {					
				NamedObjectIds f = new NamedObjectIds();
				f.add(new NamedObjectId("Popset 80g", 1));
				return f;
	}
	public NamedObjectIds dummyProduktgruppen() {					
				NamedObjectIds f = new NamedObjectIds();
				f.add(new NamedObjectId("Einzelblatt", 1));
				return f;
	}
	public NamedObjectIds dummyVorprodukte() {					
				NamedObjectIds f = new NamedObjectIds();
				f.add(new NamedObjectId("Kundendaten", 1));
				return f;
	}
	public void fillNewPrice(ParameterHashtable p) {
		// Both rows use one VAT rate, rounded to one decimal. Tax is net times rate, passed
		// through div100 and rounded to two decimals, and the total is net plus tax; for example,
		// net 100.00 at rate 19 gives 1900, then 19.00 tax and 119.00 total.
		preis.setValue(p.getString("preis"));
		MsFixedDecimal preisBetrag = new MsAmount(p.getString("preis")).getBetrag();
		MsFixedDecimal ustProzent = p.getFixedDecimal("ust");
		ustProzent.round(1);
		MsFixedDecimal ustBetrag = MsFixedDecimal.mul(preisBetrag,ustProzent);
		ustBetrag.div100();
		ustBetrag.round(2);
		MsFixedDecimal preisGesamtBetrag = MsFixedDecimal.add(preisBetrag,ustBetrag);
		// The labels of the three trailing fields act as separators, so the row reads: price,
		// USt., rate, %, tax, =, total.
		preisUstProzent.getLabel().setText(" USt.");
		preisUstProzent.setValue(ustProzent.toString());
		preisUstBetrag.getLabel().setText("% "); 
		preisUstBetrag.setValue(new MsAmount(ustBetrag).toString());
		preisGesamt.getLabel().setText(" = "); 
		preisGesamt.setValue(new MsAmount(preisGesamtBetrag).toString());
		// The same calculation for the weiteresTausend amount, reusing ustProzent from the first
		// row.
		weiteresTausend.setValue(p.getString("weiteresTausend"));
		MsFixedDecimal weiteresTausendBetrag = new MsAmount(p.getString("weiteresTausend")).getBetrag();
		MsFixedDecimal weiteresTausendUstWert = MsFixedDecimal.mul(weiteresTausendBetrag,ustProzent);
		weiteresTausendUstWert.div100();
		weiteresTausendUstWert.round(2);
		MsFixedDecimal weiteresTausendGesamtBetrag = MsFixedDecimal.add(weiteresTausendBetrag,weiteresTausendUstWert);
		weiteresTausendUstProzent.getLabel().setText(" USt.");
		weiteresTausendUstProzent.setValue(ustProzent.toString());
		weiteresTausendUstBetrag.getLabel().setText("% "); 
		weiteresTausendUstBetrag.setValue(new MsAmount(weiteresTausendUstWert).toString());
		weiteresTausendGesamt.getLabel().setText(" = "); 
		weiteresTausendGesamt.setValue(new MsAmount(weiteresTausendGesamtBetrag).toString());
	}
	public void fillWith(ParameterHashtable p) {
		// The inherited filling runs first; typ then gets the "typen" list and preselects its last
		// entry.
		super.fillWith(p);
		typ.contents(p.getNamedObjectIds("typen"));
		typ.setValue(p.getNamedObjectIds("typen").last());
		preis.setValue(p.getString("preis"));
		weiteresTausend.setValue(p.getString("weiteresTausend"));
		auftrag = p.getObjectId("auftrag");
		// The page count starts disabled together with its label; only fillWithNewData can enable
		// it, through queryEnableUmfang.
		umfang.setEnabled(false);
		umfang.getLabel().setEnabled(false);
		// The snapshot is taken after the fields are filled, because actionPerformed compares
		// against it to find a change that needs a reload.
		storeOldData(p);
		// The placeholder is set before the button check, so an empty title is judged as the
		// placeholder.
		queryInitTitle();
		queryEnableButtons();
	}
	public void fillWithNewData(ParameterHashtable p) {
		// New input makes any shown price stale, so both price rows are blanked first.
		initPriceFields();
		// Each block runs only when the response holds its lowercase key, but the values are read
		// from capitalised keys, so the response must carry both.
		if (p.containsKey("produktgruppe")) {
			produktgruppe.contents(p.getNamedObjectIds("produktgruppen"));
			produktgruppe.setValue(p.getNamedObjectId("Produktgruppe"));
			// Also updates the baseline, so this programmatic selection is not later seen as a
			// user change.
			oldData.getParameter(produktgruppe.getJComponent()).setValue(p.getNamedObjectId("Produktgruppe"));
		}
		if (p.containsKey("vorprodukt")) {
			vorprodukt.contents(p.getNamedObjectIds("Vorprodukte"));
			vorprodukt.setValue(p.getNamedObjectId("Vorprodukt"));
			oldData.getParameter(modellFormerstellung.getJComponent()).setValue(p.getNamedObjectId("modellFormerstellung"));
		}
		if (p.containsKey("format")) {
			format.setValue(p.getFormat("Format"));
		}
		if (p.containsKey("papier")) {
			papier.contents(p.getNamedObjectIds("papiere"));
			papier.setValue(p.getNamedObjectId("Papier"));
		}
		if (p.containsKey("farbigkeit")) {
			farbigkeit.contents(p.getNamedObjectIds("farbigkeiten"));
			farbigkeit.setValue(p.getNamedObjectId("Farbigkeit"));
		}
		if (p.containsKey("druckmaschine")) {
			druckmaschine.contents(p.getNamedObjectIds("druckmaschinen"));
			druckmaschine.setValue(p.getNamedObjectId("Druckmaschine"));
		}
		// The field and its label are switched together from the same Boolean.
		if (p.containsKey("queryEnableUmfang")) {
			umfang.setEnabled(p.getBoolean("queryEnableUmfang").get());
			umfang.getLabel().setEnabled(p.getBoolean("queryEnableUmfang").get());
		}
		queryInitTitle();
		queryEnableButtons();
		// A disabled page count is emptied after the button check; queryEnableButtons ignores its
		// content while it is disabled.
		if (!umfang.getJComponent().isEnabled()) {
			umfang.setValue("");
		}
	}
	/**
	 * FocusListener interface.
	 * @param e java.awt.event.FocusEvent
	 */
	public void focusLost(FocusEvent e) {
	}
	
	/**
	 * @return int
	 */
	int gap(int col) {
		// Returns 1 for every column; col is not read.
		return 1;
	}
	/** 
	 * 
	 * @return NamedObjectIds der zur Druckmaschine gehörigen Arbeitsplätze
	 */
	public NamedObjectIds getAplIds() {
		// Casts the machine list's current contents, which only works if they were set as
		// NamedObjectIds.
		return (NamedObjectIds)druckmaschine.contents();
	}
	/**
	 * Liefert die Typ-Namen-Paare aller Parameter, mit denen das Panel in fillWith() gefüllt wird.
	 * @return String[]
	 */
	public String[] getFillDataDescription(){
		// Pairs with the type at even indices and the parameter key at odd indices, describing
		// what fillWith can read.
		return new String[]{"NamedObjectId","typ",
												"NamedObjectIds","typen",
												"NamedObjectId","kunde",
												"NamedObjectIds","kunden",
												"Integer","auflage",
												"NamedObjectId","druckverfahren",
												"NamedObjectIds","alleDruckverfahren",
												"NamedObjectId","produktgruppe",
												"NamedObjectIds","produktgruppen",
												"Integer","umfang",
												"NamedObjectId","modellFormerstellung",
												"NamedObjectIds","ModelleFormerstellung",
												"NamedObjectId","vorprodukt",
												"NamedObjectIds","Vorprodukte",
												"NamedObjectId","format",
												"NamedObjectIds","formate",
												"NamedObjectId","papier",
												"NamedObjectIds","papiere",
												"NamedObjectId","farbigkeit",
												"NamedObjectIds","farbigkeiten",
												"NamedObjectId","druckmaschine",
												"NamedObjectIds","druckmaschinen",
												"NamedObjectId","liefernutzen",
												"NamedObjectIds","alleLiefernutzen",
												"String","preis",
												"String","weiteresTausend",
												"ObjectId","auftrag",
												"Boolean","queryEnableUmfang",
												"ObjectId","komponente"
												};
	}
	/**  
	 * Diese Methode muß die Dateneingaben fuer die Dateibank in einem Parametertable ablegen.<br>
	 * @return ParameterHashtable
	 */
	public ParameterHashtable getInput() {
		// The table is declared with getStoreDataDescription, whose 14 pairs match the puts below
		// in key, type and order; a field added here needs a pair there as well.
		ParameterHashtable p = new ParameterHashtable(getStoreDataDescription());
		p.putNamedObjectId("typ",typ.getValue());
		p.putNamedObjectId("kunde",kunde.getValue());
		p.putString("titel",titel.getValue());
		p.putInteger("auflage",auflage.getValue());
		p.putNamedObjectId("druckverfahren",druckverfahren.getValue());
		p.putNamedObjectId("produktgruppe",produktgruppe.getValue());
		p.putInteger("umfang",umfang.getValue());
		p.putNamedObjectId("modellFormerstellung",modellFormerstellung.getValue());
		p.putNamedObjectId("vorprodukt",vorprodukt.getValue());
		p.putFormat("format",format.getValue());
		p.putNamedObjectId("papier",papier.getValue());
		p.putNamedObjectId("farbigkeit",farbigkeit.getValue());
		p.putNamedObjectId("druckmaschine",druckmaschine.getValue());
		p.putNamedObjectId("liefernutzen",liefernutzen.getValue());
		return p;
	}
	public NeuerStandardAuftragFrame getNeuerStandardAuftragFrame(){
		// The cast requires the owning frame to be a NeuerStandardAuftragFrame.
		return (NeuerStandardAuftragFrame)getFrame();
	}
	/**  
	 * Liefert die Typ-Namen-Paare aller in getInput() auf die Hashtable gelegten Parameter.
	 * @return String[]
	 */
	public String[] getStoreDataDescription() {
		return new String[]{"NamedObjectId","typ",
												"NamedObjectId","kunde",
												"String","titel",
												"Integer","auflage",
												"NamedObjectId","druckverfahren",
												"NamedObjectId","produktgruppe",
												"Integer","umfang",
												"NamedObjectId","modellFormerstellung",
												"NamedObjectId","vorprodukt",
												"Format","format",
												"NamedObjectId","papier",
												"NamedObjectId","farbigkeit",
												"NamedObjectId","druckmaschine",
												"NamedObjectId","liefernutzen"
												};
	}
	
	public void initComponents() {
		setLayout(null);
		newBorder("");
		// Rows 0 to 12 use this five-column grid; the widths are switched before the price rows so
		// that rows 13 and 14 can be split into narrow cells.
		setColumnPixelWidth(new int[] {100,300,250,100,100});

		typ = (MsDropDownList)newDropDownList("Typ",0,0);
		kunde = newComboInfoBox("Kunde",0,1);
		kunde.setName("Kunde");
		titel = (MsTextField)newText("Titel", 0, 2);
		druckverfahren = (MsDropDownList)newDropDownList("Druckverfahren",0,3);
		produktgruppe = (MsDropDownList)newDropDownList("Produktgruppe",0,4);
		auflage = newIntegerField("Auflage",0,5);
		umfang = newIntegerField("Seiten",0,6);
		modellFormerstellung = (MsDropDownList)newDropDownList("Formerstellung", 0, 7);
		vorprodukt = (MsDropDownList)newDropDownList("Vorprodukt",0,8);
		format = newFormatComboBox("Endformat",0,9,1);
		papier = (MsDropDownList)newDropDownList("Papier",0,10);
		// papierSuchen, weitereFarben, maschinenBogen, rohBogen and liefernutzen are constructed
		// directly, without the column and row that the newXxx calls take.
		papierSuchen = new MsButton();
		farbigkeit = (MsDropDownList)newDropDownList("Farbigkeit",0,11);
		weitereFarben = new MsButton();
		druckmaschine = (MsDropDownList)newDropDownList("Maschine",0,12);
		maschinenBogen = new MsButton();
		liefernutzen = new MsDropDownList(this);
		rohBogen = new MsButton();
		
		// Ten narrow columns: each price row puts the amount at column 0 and the rate, tax and
		// total at columns 2, 4 and 6.
		setColumnPixelWidth(new int[] {100,62,30,30,15,56,15,62,56,62});
		preis = (MsInfoField)newInfoNumber("Preis",0,13);
		preisUstProzent = (MsInfoField)newInfoNumber("",2,13);
		preisUstBetrag = (MsInfoField)newInfoNumber("",4,13);
		preisGesamt = (MsInfoField)newInfoNumber("",6,13);
		weiteresTausend = (MsInfoField)newInfoNumber("weiteres Tausend",0,14);
		weiteresTausendUstProzent = (MsInfoField)newInfoNumber("",2,14);
		weiteresTausendUstBetrag = (MsInfoField)newInfoNumber("",4,14);
		weiteresTausendGesamt = (MsInfoField)newInfoNumber("",6,14);

	
		// Called only after every field has been created.
		fill();
	}
	/**
	 * Clears values and separator labels alike, so empty rows show no stray USt., % or = text.
	 */
	public void initPriceFields() {
		preis.setValue("");
		preisUstProzent.getLabel().setText("");
		preisUstProzent.setValue("");
		preisUstBetrag.getLabel().setText("");
		preisUstBetrag.setValue("");
		preisGesamt.getLabel().setText("");
		preisGesamt.setValue("");
		weiteresTausend.setValue("");
		weiteresTausendUstProzent.getLabel().setText("");
		weiteresTausendUstProzent.setValue("");
		weiteresTausendUstBetrag.getLabel().setText("");
		weiteresTausendUstBetrag.setValue("");
		weiteresTausendGesamt.getLabel().setText("");
		weiteresTausendGesamt.setValue("");
	}
	/**
	 * @return int
	 */
	public int lineHeight() {
		return 28;
	}
	/**
	 * 
	 * @param args java.lang.String[]
	 */
	public static void main(String[] args) {
			// Stand-alone start with a plain MsFrame, used to display the panel.
			MsFrame frame = new MsFrame();
			NeuerStandardAuftragPanel panel = new NeuerStandardAuftragPanel(frame);
			System.out.println("Dummy: "+ panel.toString());
			frame.addPanel(panel);
			frame.start();
	}
	/**
	 * @param e javax.swing.event.DocumentEvent
	 */
	public void modifyUpdate(DocumentEvent e) {
		// Each document edit re-runs the button check, so typing a title enables creation at once.
		queryEnableButtons();
	}
	public boolean queryCalcGünstigsterApl() {
		// True only when the second entry, index 1, of the machine list is selected.
		if (druckmaschine.getSelectedIndex() == 1) {
			return true;
		} else {
			return false;
		}
	}
	public void queryEnableButtons() {
		// A disabled page count counts as filled; an enabled one must not be empty.
		boolean umfangGefüllt = true;
		if (umfang.getJComponent().isEnabled()) {
			umfangGefüllt = ! umfang.isEmpty();
		}
		// Example: a title of spaces trims to empty and disables creation, and so does the exact
		// placeholder; any other text enables it if the page count is filled. The placeholder
		// comparison is not trimmed.
		boolean auftragAnlegenEnabled =
			!titel.getValue().trim().equals("") && 
			!titel.getValue().equals(DEFAULT_TITEL) &&
			umfangGefüllt;
		// The flag goes to the frame, not to a button of this panel.
		getNeuerStandardAuftragFrame().setEnabled(auftragAnlegenEnabled);
	}
	public boolean queryGetNewData(Object o) {
		// These five components match the ones snapshotted in storeOldData, so a new reload
		// trigger must be added in both places.
		if (
			(o == kunde.getJComponent()) ||
			(o == druckverfahren.getJComponent()) ||
			(o == produktgruppe.getJComponent()) ||
			(o == modellFormerstellung.getJComponent()) ||
			(o == format.getJComponent()) ){
				return true;
		} else {
			return false;
		}
	}
	public void queryInitTitle(){
		// Only an empty title is replaced, so typed text is never overwritten; focus moves to the
		// field so the user can type over the placeholder.
		if (titel.isEmpty()) {
			titel.setValue(DEFAULT_TITEL);
			titel.grabFocus();
		}
	}
	public void setApl(NamedObjectId nid) {
		druckmaschine.setValue(nid);
	}
	public void storeOldData(ParameterHashtable p) {
		// A fresh PanelParameter replaces any previous baseline.
		oldData = new PanelParameter();
		oldData.put(kunde, p.getNamedObjectId("kunde"));
		oldData.put(druckverfahren, p.getNamedObjectId("druckverfahren"));
		oldData.put(produktgruppe, p.getNamedObjectId("produktgruppe"));
		oldData.put(modellFormerstellung, p.getNamedObjectId("modellFormerstellung"));
		oldData.put(format, p.getFormat("format"));
	}
	
	public void valueChanged(MsComponent field){
		MsSystem.println("NeuerStandardauftragPanel value changed: " + field.getName());
		// Panel activity and mouse input on the frame are switched off before the request.
		queryPanelActive = false;
		getFrame().mouseEnabledBasic(false);
		// The request carries the changed field's name under changedObject, plus the full current
		// input.
		ParameterHashtable p = new ParameterHashtable(new String[] {"String","changedObject"});
		p.putString("changedObject", field.getName());
		p.addTable(getInput());
		p = getFrame().getNewDataReturnOnly(p, getFrame().getThePageObject());
		// Customer and product group baselines are updated from the response, so the new values
		// are not detected as a change again.
		if (p.containsKey("Produktgruppe")) {
			oldData.put("produktgruppe", produktgruppe, p.getNamedObjectId("Produktgruppe"));
		}
		if (p.containsKey("Kunde")) {
			oldData.put("Kunde", kunde, p.getNamedObjectId("Kunde"));
		}
		// queryPanelActive stays false while the response is applied and becomes true only
		// afterwards.
		queryPanelActive = false;
		fillWithNewData(p);
		queryPanelActive = true;
	}
	}
