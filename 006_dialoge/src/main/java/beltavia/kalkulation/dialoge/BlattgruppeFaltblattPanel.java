/*
 * Sheet-group panel variant for folded sheets whose open format stays editable. Its page count is
 * a bare field, while open format and folding scheme come from labelled helpers. After the base
 * fill it turns the open-format combo box back on, which the base fillWith always disables.
 */
package beltavia.kalkulation.dialoge;

import beltavia.system.IntTextField;
import beltavia.system.MsAbstractComboBox;
import beltavia.system.MsFrame;
import beltavia.system.MsInfoField;
import beltavia.system.ParameterHashtable;

public class BlattgruppeFaltblattPanel extends BlattgruppePanel {
public BlattgruppeFaltblattPanel() {
}


public BlattgruppeFaltblattPanel(MsFrame parent) {
    super(parent) ;
}


/**
 * super must run first: the base fillWith disables offenesFormat, and enabling it afterwards is
 * what leaves the open format editable in this variant.
 */
public void fillWith(ParameterHashtable data) {
    
    super.fillWith(data) ;
    ((MsAbstractComboBox)offenesFormat).setEnabled(true) ;
    
}


/**
 * Builds the whole layout itself with its own nine column widths instead of going through the base
 * initComponents and initVariableComponents, and ends with fill() like the base version.
 */
public void initComponentsOld() {
    setLayout(null);
    newBorder();
    setColumnPixelWidth(new int[] {90,100,50,120,20,140,40,140,140});

    anzahlSeiten          = new IntTextField(this);
    infoBlaetter        =  newInfo ("",2,0,1);
    infoBlaetter = new MsInfoField() ;
    
	offenesFormat 			= newFormatComboBox ("offenes Format",0,1,2) ;
    seitenDesFalzschemas         = newDropDownList ("Falzschema",0,2, 2);
    
	endformat = newFormatComboBox ("Endformat",0,3,2) ;
        
	papier = newDropDownList ("Papier",0,5,3) ;
        showPapier = newButton("anzeigen","MaterialbaumBogenpapiere",5,5) ;      
        suchen = newButton("suchen","VorkalkLeisteProduktPapierSuchen",6,5) ;  
        infoBeschnitt = newInfo("",4,3,2) ;
        weiterver_ = newButton("Weiterver.","VorkalkLeisteProduktWeiterverarbeitung",7,1) ; 
        beschnitt = newButton("Anschnitt","VorkalkLeisteProduktBeschnittEditieren",7,3) ; 
        suchen = newButton("suchen","VorkalkLeisteProduktPapierSuchen",4,5,2) ;    
        newButton("Hauspapier",getHauspapierFrame(),7,5) ;
        fill() ;
        
}


/**
 * Called from the base initComponents before the shared fields; offenesFormat and
 * seitenDesFalzschemas get labels through the helpers, while anzahlSeiten is created bare.
 */
public void initVariableComponents() {
  anzahlSeiten          = new IntTextField(this);
  infoBlaetter        =  newInfo ("", 2,0,1);
  infoBlaetter = new MsInfoField() ;
  offenesFormat = newFormatComboBox ("offenes Format",0,1,2) ;
  seitenDesFalzschemas = newDropDownList ("Falzschema",0,2, 2) ;
}
}
