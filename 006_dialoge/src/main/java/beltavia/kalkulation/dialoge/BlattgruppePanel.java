/*
 * Base panel for one sheet group in the product costing frame: it lays out the shared fields (end
 * format, trim info, paper and its buttons) and lets subclasses create the variable fields through
 * initVariableComponents. Data comes in through fillWith in the layout of getFillDataDescription
 * and goes out through getInput in the layout of getStoreDataDescription. Choosing a paper asks
 * the frame for new page data, which also replaces maxFormat. The end format is then checked
 * against that maxFormat to enable or disable the apply button on the frame's Leiste. getFrame()
 * is assumed to be a VorkalkLeisteProduktFrame.
 */
package beltavia.kalkulation.dialoge;

import java.awt.event.FocusEvent;

import javax.swing.JComponent;
import javax.swing.event.DocumentEvent;

import beltavia.kalkulation.dialoge.generated.BlattgruppePanelGenerated;
import beltavia.system.MsAbstractComboBox;
import beltavia.system.MsAbstractTextField;
import beltavia.system.MsButton;
import beltavia.system.MsComponent;
import beltavia.system.MsFormat;
import beltavia.system.MsFrame;
import beltavia.system.MsSystem;
import beltavia.system.ObjectId;
import beltavia.system.PanelChildStati;
import beltavia.system.ParameterHashtable;

public class BlattgruppePanel extends BlattgruppePanelGenerated {
	protected MsButton showPapier ;
	/**
	 * Action name for the show button, taken from the fill data instead of the button's own action
	 * string.
	 */
	protected String showPapierFrame ;
	/**
	 * Upper bound for the end format in updatePanel; it stays 100x100 until fillNewData replaces
	 * it.
	 */
	protected MsFormat maxFormat = new MsFormat("100x100") ;
    /**
     * End format as last loaded by fillWith or confirmed by getNewFormatAnzeige.
     */
    protected MsFormat oldEndformat = new MsFormat() ;
    protected boolean queryChanged ;
	
public BlattgruppePanel() {
    super() ;
}


public BlattgruppePanel(MsFrame parent) {
    this();
    this.parent = parent ;   
    setInitialSize (782,160) ; 
    // initComponents calls the overridable initVariableComponents, so subclass overrides run here,
    // before any subclass field initializers, which would overwrite values assigned in them.
    initComponents();

}


/**
 * An end-format action rechecks the apply button and then still reaches the paper test and super;
 * a paper action loads new page data for the current input and returns, so only non-paper actions
 * reach the base handler.
 */
public void actionPerformed (Object o) {

    if (o == endformat) {           
        
        updatePanel((MsComponent)o) ;
    }   
    if (o == (JComponent)papier.getJComponent()) {
           
        ParameterHashtable newData = getFrame().getNewPageData(getInput()) ;               
        fillNewData(newData) ;
        return ;
             
    } else {
            
        super.actionPerformed(o) ;
    }
}


/**
 * Only the trim info and maxFormat are taken from the new page data; the new maxFormat is used by
 * the next updatePanel check.
 */
public void fillNewData (ParameterHashtable data) {


                
        infoBeschnitt.setValue(data.getString("InfoBeschnitt")) ;
    maxFormat = data.getFormat("maxFormat") ;
}


/**
 * After the generated fill, the folding scheme combo disables itself when empty, and the page
 * count is editable only above 0 (0 disables it, 4 enables it). The open format is always disabled
 * here, and oldEndformat records the loaded end format.
 */
public void fillWith (ParameterHashtable data) {

    super.fillWith(data) ;
    ((MsAbstractComboBox)seitenDesFalzschemas).queryDisableIfEmpty() ;
    ((MsAbstractTextField)anzahlSeiten).setEnabled(anzahlSeiten.getValue().get() > 0) ;
	((MsAbstractComboBox)offenesFormat).setEnabled(false) ;
    oldEndformat = endformat.getValue() ;
    queryChanged = data.getBoolean("queryChanged").get() ;
    showPapierFrame = data.getString("showPapierFrame").get() ;
}


public void focusLost (FocusEvent e) {
}


/**
 * The show button's action comes from showPapierFrame; every other button uses its own action
 * string.
 */
public String getActionForButton (MsButton button) {

    if (button == showPapier) {
        return (showPapierFrame) ;
    }
    return (button.getActionForButton()) ;
}


public String getAlignment() {
    return "LEFT" ;
}


/**
 * Type/key pairs, 12 entries in all, including the selection lists (alle...) and kunde, which the
 * house paper button needs.
 */
public String []getFillDataDescription () {
    return new String [] {"Integer","anzahlSeiten","String","infoBlaetter","Format","offenesFormat","NamedObjectId","seitenDesFalzschemas",
        "NamedObjectIds","alleseitenDesFalzschemas","Format","endformat","String","infoBeschnitt","NamedObjectId","papier",
        "NamedObjectIds","allePapiere","ObjectId","kunde","Boolean","queryChanged","String","showPapierFrame"} ;
}


public JComponent getFocusComponent() {
	return getChilds().getFirstEditableComponent() ;
}


public String getHauspapierFrame() {
	return "KundenstammHauspapiere" ;
}


/**
 * queryChanged is always sent as false, whatever fillWith loaded; the keys match
 * getStoreDataDescription.
 */
public ParameterHashtable getInput() {

    ParameterHashtable data = new ParameterHashtable (getStoreDataDescription()) ;
    data.putInteger("anzahlSeiten",anzahlSeiten.getValue()) ;
    data.putFormat("offenesFormat",offenesFormat.getValue()) ;
    data.putNamedObjectId("seitenDesFalzschemas",seitenDesFalzschemas.getValue()) ;
    data.putFormat("endformat",endformat.getValue()) ;
    data.putNamedObjectId("papier",papier.getValue()) ;
    data.putBoolean("queryChanged", false) ;

    return data ;
}


/**
 * Sends only ChangedObject=endformat and the current end format for the page object, shows the
 * returned trim info, and moves oldEndformat only when the call succeeds.
 */
public void getNewFormatAnzeige() {
	// The field states are saved before the server call and restored afterwards, also when the
	// call fails.
	PanelChildStati stati = getFrame().saveFieldStati() ;
    try{     
        
        ParameterHashtable all = new ParameterHashtable(new String[] {"String","ChangedObject","Format","Endformat"}) ; 
        all.putString("ChangedObject","endformat") ;
        all.putFormat("Endformat",endformat.getValue()) ;
        ParameterHashtable data 
                = getFrame().getNewDataReturnOnly(all,getFrame().getThePageObject()) ;
            
        infoBeschnitt.setText(data.getString("infoBeschnitt").get()) ;
        oldEndformat = endformat.getValue() ;
        getFrame().setFieldStati(stati) ;
    } catch (Exception e){
        MsSystem.printStackTrace (e , "BlattgruppePanel getNewFormatAnzeige: ") ;
        getFrame().setFieldStati(stati) ;
    } 
    // Runs after success and failure alike: mouse input is turned back on and, when the frame has
    // a Leiste, its area buttons as well.
    getFrame().mouseEnabled (true);
    if (getVorkalkLeisteProduktFrame().getLeiste() != null) {
        getVorkalkLeisteProduktFrame().getLeiste().enableAllBereichsButtons() ;     
    } 
}


/**
 * The show button is checked first, then any button whose action equals the house paper frame
 * name; the order decides which object id a button gets.
 */
public ObjectId getObjectIdForButton(MsButton button) {
    
    if (button == showPapier) {
        // The show button opens the selected paper, the house paper button the customer's
        // costing properties ("kunde"); every other button works on the page object.
        return (papier.getValue().getObjectId()) ;
    }    
    if (getHauspapierFrame().equals(button.getActionForButton())) {
        return (theData.getObjectId("kunde")) ;
    }
    return (getFrame().getThePageObject()) ;
}


/**
 * Six type/key pairs; display-only fields and the selection lists are not stored.
 */
public String[] getStoreDataDescription() {

    return (new String[] {"Integer","anzahlSeiten","Format","offenesFormat","NamedObjectId","seitenDesFalzschemas",
        "Format","endformat","NamedObjectId","papier","Boolean","queryChanged"}) ;
}


public VorkalkLeisteProduktFrame getVorkalkLeisteProduktFrame() {
	return (VorkalkLeisteProduktFrame)getFrame() ;
}


/**
 * Column widths are in pixels; initVariableComponents runs before the shared fields are created,
 * and fill() comes last.
 */
public void initComponents() {
	setLayout(null);
    
    
	newBorder();
	setColumnPixelWidth(new int[] {90,90,50,120,20,100,75,20,160,140});
	initVariableComponents() ;
	
	endformat = newFormatComboBox("Endformat",0,3,2);
	endformat.setHelpID("Endformat");
	
	infoBeschnitt = newInfo("",4,3,2);
	papier =  newDropDownList("Papier",0,5,4);
	showPapier = newButton("anzeigen","MaterialbaumBogenpapiere",5,5);
	suchen = newButton("suchen","VorkalkLeisteProduktPapierSuchen",6,5);
	weiterver_ = newButton("Weiterverarbeitung","VorkalkLeisteProduktWeiterverarbeitung",8,1);
	skipLine();
	beschnitt = newButton("Anschnitt","VorkalkLeisteProduktBeschnittEditieren",8,3);
	// The house paper button is not stored in a field; getObjectIdForButton recognises it by its
	// action name.
	newButton("Hauspapier",getHauspapierFrame(),8,5);
	fill();
    
}


// Subclasses create the fields that differ per sheet group type
public void initVariableComponents() {
}


/**
 * Shows the panel alone in a plain MsFrame.
 */
public static void main(String[] args) {
        
    MsFrame   frame = new MsFrame(); 
    BlattgruppePanel panel = new BlattgruppePanel(frame) ;
    System.out.println("Dummy: "+panel.toString());	
    frame.addPanel(panel);
    frame.start();
}


/**
 * On any document change the apply button follows queryEnableAnwenden, which only checks that the
 * end format is not empty and does not compare it with maxFormat as updatePanel does.
 */
public void modifyUpdate(DocumentEvent e) {
    getVorkalkLeisteProduktFrame().getLeiste().setEnabledAnwenden(queryEnableAnwenden()) ;
}


public boolean queryEnableAnwenden() {
    
    return (!endformat.getValue().isEmpty()) ; 
    
}


/**
 * Enables or disables every child component, buttons included.
 */
public void setAllEnabled(boolean b) {
	
	for (int i = 0 ; i < childs.size() ; i++) {
		
		childs.get(i).setEnabled(b) ;
	}
}


public int topGap (){

    return (17);
}


/**
 * Apply is enabled only when the end format is non-zero and lowerOrEqual to maxFormat, so a zero
 * end format always disables it. The null check covers calls made before initComponents has
 * created endformat.
 */
public void updatePanel(MsComponent component)  {
	
	if (endformat == null) {
		return ;
	}
	
	// The local shadows the field: this.endformat is the combo box, endformat below is its value.
	MsFormat endformat = this.endformat.getValue() ;
	boolean dis = (endformat.isNotZero() && (endformat.lowerOrEqual(maxFormat))) ;
    
    getVorkalkLeisteProduktFrame().getLeiste().setEnabledAnwenden(dis) ;
    
    
    
	
	return ;
}
}
