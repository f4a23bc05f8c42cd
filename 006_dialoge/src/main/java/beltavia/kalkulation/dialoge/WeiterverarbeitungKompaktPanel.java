/*
 * Builds a grid with one row per processing step (Arbeitsvorgang), whose number is only known once
 * data arrives. fillWith takes the "avgs" list, createComponents makes one WeiterverarbeitungLine
 * of label, type dropdown, two hidden cost fields and a request button per entry, and fillLines
 * fills each from its '|'-separated name. Dropdown changes then run two rules: type id 4 ("fremd")
 * shows that row's cost fields and button, and rows 8 to 10 exclude each other. getInput hands the
 * lines back as NamedObjectIds under the same key.
 */
package beltavia.kalkulation.dialoge;

import java.awt.event.ActionEvent;

import javax.swing.JComponent;

import beltavia.system.MsBoolean;
import beltavia.system.MsButton;
import beltavia.system.MsComboBox;
import beltavia.system.MsComboBox_;
import beltavia.system.MsComponents;
import beltavia.system.MsFixedDecimalField;
import beltavia.system.MsFrame;
import beltavia.system.MsPanel;
import beltavia.system.MsSystem;
import beltavia.system.MsTableColumns;
import beltavia.system.NamedObjectId;
import beltavia.system.NamedObjectIds;
import beltavia.system.ParameterHashtable;

public class WeiterverarbeitungKompaktPanel extends MsPanel
{
    protected static NamedObjectIds typen = createTypen();

    protected NamedObjectIds arbeitsvorgänge;  
    protected WeiterverarbeitungLines lines;
    protected MsComponents alternativeComponents = new MsComponents(); // Sperrt bei einer Auswahl die anderen Auswahlen, bis wieder keine ausgewählt ist (nur einer darf aktiv sein)
    
public WeiterverarbeitungKompaktPanel() {
}

public WeiterverarbeitungKompaktPanel( MsFrame aParent )
{
	this();
	parent = aParent;
	setInitialSize(582,360); 
	initComponents();  // erzeugt alle dynamischen Objekte und platziert sie
}

/**
 * Only "comboBoxChanged" events are cast to MsComboBox_. Both handlers return early when the
 * source belongs to no line; every other command goes to the superclass.
 */
public void actionPerformed(ActionEvent e) { 

    if (e.getActionCommand().equals("comboBoxChanged")) {

	    queryUpdateAlternativeComponents((MsComboBox_)e.getSource() );
	    updateFremd((MsComboBox_)e.getSource() );
    }    
    else super.actionPerformed(e);
}

/**
 * Rows start at 1 because row 0 holds the header. Components are rebuilt on each fill, so the
 * exclusive group is cleared first.
 */
public void createComponents() {
    alternativeComponents.removeAll();
    lines = new WeiterverarbeitungLines();
    for (int i=0; i<arbeitsvorgänge.size(); i++) {
        lines.add (createLine(i+1));
        // Indexes 7 to 9 are the 8th to 10th steps, drawn in rows 8 to 10, and only their type
        // dropdowns join the group. With fewer than eight steps the group stays empty.
        if (7<=i && i<=9) {
            alternativeComponents.add (lines.last().getTyp());        
        }
    }
   
}

/**
 * Cost captions span two columns, so each sits over its field: the fixed-cost field is in column 3
 * and the per-thousand field in column 5.
 */
public void createHeader(int row) {

    newStaticText("Arbeitsvorgang", 0, row);
    newStaticText("Typ",                    1, row);   
    newStaticText("Fremdkosten Fix ",       3, row, 2);     
    newStaticText("/oo",                    5, row);   
    newStaticText("Anfrage",       6, row, 2);
}

/**
 * The cost fields and the request button start hidden. updateFremd reveals them only when the type
 * "fremd" (id 4) is chosen.
 */
public WeiterverarbeitungLine createLine(int row) { 
     
	WeiterverarbeitungLine line = new WeiterverarbeitungLine();
	
	
	line.setLabel(newLabel( "avg", 0, row));
	line.setTyp( newDropDownListBasic(1, row, 1));
	
	MsFixedDecimalField fremdFixField = newFixedDecimalBasic(3, row);
	fremdFixField.setVisible( false );
	line.setFremdFix(fremdFixField);
	MsFixedDecimalField fremdVarField = newFixedDecimalBasic(5, row);
	fremdVarField.setVisible( false );
	line.setFremdVar(fremdVarField);
	
	MsButton button = newButton("..","EinkAnfrage",7,row);
	button.setVisible(false);
	button.setToolTipText("Anfrage beim Partnerbetrieb bearbeiten");
	line.setAnfrage(button);
	
	return line;
}

/**
 * Fixed list with ids 1 to 4; the static field typen holds it.
 */
public static NamedObjectIds createTypen () {
	
	NamedObjectIds result = new NamedObjectIds();
	result.add( new NamedObjectId("-----",1,"typ"));
	result.add( new NamedObjectId("beim Druck",2,"typ"));
    result.add( new NamedObjectId("separat",3,"typ"));
	result.add( new NamedObjectId("fremd",4,"typ"));
    
    return result;	
}

/**
 * Same ids as the fixed list, but "beim Druck" (id 2) appears only when the flag is set.
 */
public static NamedObjectIds createTypen (boolean druckVeredelung) {

    NamedObjectIds result = new NamedObjectIds();
    result.add( new NamedObjectId("-----",1,"typ"));
    if (druckVeredelung) result.add( new NamedObjectId("beim Druck",2,"typ"));
    result.add( new NamedObjectId("separat",3,"typ"));
    result.add( new NamedObjectId("fremd",4,"typ"));
    return result;
}

/**
 * Each flag adds one entry, and here "separat" has id 2 and "beim Druck" id 3. If every flag is
 * false the dropdown has no choices.
 */
public static NamedObjectIds createTypen (boolean einlegeblattBlockiert, boolean einlegeblattTrotzTvc, boolean druckVeredelung, boolean fremdErlaubt) {
        
	NamedObjectIds result = new NamedObjectIds();
	if (einlegeblattBlockiert)  result.add( new NamedObjectId("-----",1,"typ"));
	if (einlegeblattTrotzTvc)   result.add( new NamedObjectId("separat",2,"typ"));
	if (druckVeredelung)        result.add( new NamedObjectId("beim Druck",3,"typ"));
	if (fremdErlaubt)           result.add( new NamedObjectId("fremd",4,"typ"));
	
	return result;	
}

/**
 * Field 0 is the object id, 1 the label text, 2 the stored type, 3 to 6 the type flags, 7 and 8
 * the fixed and variable costs. For example, if flags 3 and 6 are true and 4 and 5 false, only
 * "-----" (1) and "fremd" (4) are offered.
 */
public void fillLine(int i, NamedObjectId arbeitsvorgang) {
	WeiterverarbeitungLine line = lines.get(i);
	String [] fields = MsSystem.asSubstrings('|', arbeitsvorgang.getName() );
	
	// Felder 3 bis 6 legen fest, welche Typen zur Auswahl stehen
	line.fillWith(fields, createTypen(new MsBoolean(fields[3]).get(), new MsBoolean(fields[4]).get(), new MsBoolean(fields[5]).get(), new MsBoolean(fields[6]).get()));
}

public void fillLines() {

    // Assumes lines and arbeitsvorgänge have the same length, which createComponents ensures by
    // building one line per entry.
    for (int i=0; i<lines.size(); i++) fillLine(i, (NamedObjectId)arbeitsvorgänge.get(i)); // createLine muss vorher gelaufen sein
}

/**
 * Order matters: the list must be stored before createComponents sizes the grid from it, and the
 * lines must exist before fillLines writes into them.
 */
public void fillWith( ParameterHashtable input ) { 
	
	arbeitsvorgänge = input.getNamedObjectIds("avgs");
	createComponents();
	fillLines();
}

/**
 * Every index yields 0, since the switch has only a default branch.
 */
int gap(int i) {
	int result;

	switch(i) {
	default : result = 0;   
	}

	return result;
}

public String[] getFillDataDescription () {
	return new String[] {"NamedObjectIds", "avgs"};
}

/**
 * Each line becomes one '|'-joined entry (see WeiterverarbeitungLine.getInputAsNamedObjectId),
 * keyed "avgs" as in the fill data.
 */
public ParameterHashtable getInput() {
	
    ParameterHashtable result = new ParameterHashtable(getStoreDataDescription ()); 
    
    result.putNamedObjectIds("avgs", lines.getAsNamedObjectIds() );
    
    return result;
}	  

public AbstractMaschinenFrame getMaschinenFrame()
{
	return (AbstractMaschinenFrame)getFrame();
}	  

public String[] getStoreDataDescription () {
    
	return new String[] {  
	 "NamedObjectIds", "avgs"		
	};
}

/**
 * Uses the layout with the extra Rüstzeit column; initColumnsWithoutRüsten is the four-column
 * variant.
 */
public MsTableColumns initColumns()
{
	return initColumnsWithRüsten();
}

public MsTableColumns initColumnsWithoutRüsten()
{
	MsTableColumns result = new MsTableColumns();
	result.addColumn( "Bezeichnung"      , "arbeitsvorgang"                  , 32, "left");	
	result.addColumn( "Ausführungszeit"  , "ausfuehrungszeit"						 , 12, "left");	
	result.addColumn( "für Anzahl AVG"   , "bezugsgroesseAusfuehrungszeit",              12, "left");	
	result.addColumn( "Qualitätsstufen"  , "queryGewichtet"                              , 12, "left");	
	
	return result;
}

public MsTableColumns initColumnsWithRüsten() {
	MsTableColumns result = new MsTableColumns();
	result.addColumn( "Bezeichnung", "arbeitsvorgang",                   32, "left");	
	result.addColumn( "Rüstzeit"   , "rüstzeit"						   , 12, "left");
	result.addColumn( "Ausführungszeit"  , "ausfuehrungszeit"			   , 16, "left");	
	result.addColumn( "für Anzahl AVG"   , "bezugsgroesseAusfuehrungszeit",              16, "left");	
	result.addColumn( "Qualitätsstufen"  , "queryGewichtet"              ,                12, "left");	
	
	return result;
}

  /**
   * Only the header is placed here; step rows are added later by fillWith, once the data is known.
   */
  public void initComponents(){

    this.setLayout( null ); // wichtig ! Panel spezifisches Layout.
    newBorder("");
    
    setColumnPixelWidth(new int[] { 150, 120, 30,  80,  30,  80,  30,  40,  50,  50, 100});
    createHeader(0);

  }

void newMethod() {
}

/**
 * Compares the underlying Swing components by identity, because the event source is the JComponent
 * rather than its wrapper.
 */
public boolean queryInAlternativeComponents(JComponent mic) {
 
    for (int i=0; i<alternativeComponents.size(); i++) {
        if (alternativeComponents.getComponent(i).getJComponent() == mic) return true;
    }
    return false;
}

/**
 * Example: choosing a type other than id 1 in row 9 disables rows 8 and 10 but keeps row 9
 * enabled; setting row 9 back to "-----" (id 1) enables all three again.
 */
public void queryUpdateAlternativeComponents(MsComboBox_ source) {
 
    WeiterverarbeitungLine line = lines.getLine(source);
    if (line == null) return;    
    if (queryInAlternativeComponents(source)) {
    	// Ist keine ausgewählt, alle freigeben, sonst alle bis auf sich selbst sperren
    	boolean alleFreigeben = (((MsComboBox)line.getTyp()).getValue().getObjectId().getIdAsInt() == 1);
    	
    	for (int i=0; i<alternativeComponents.size(); i++) {
    		alternativeComponents.getComponent(i).setEnabled(alleFreigeben || (alternativeComponents.getComponent(i).getJComponent()==source));        
    	}
    }    
}

/**
 * Id 4 is "fremd" in every createTypen list, so the costs and the request button show only for
 * that choice.
 */
public void updateFremd(MsComboBox_ source) {
    WeiterverarbeitungLine line = lines.getLine(source);
    if (line == null) return;    
    line.setFremdVisible(((MsComboBox)line.getTyp()).getValue().getObjectId().getIdAsInt() == 4);
}
}
