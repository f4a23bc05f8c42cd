/*
 * Panel for editing a paper grammage with four inputs: grammage, the two percentages labelled
 * Druckerschwernis and Falzerschwernis, and volume. fillWith reads capitalised keys such as
 * GrammGewicht and Volumen, while getInput writes lowercase keys that match
 * getStoreDataDescription, so the loaded and saved data use different key names. initComponents
 * creates the fields, so it has to run before fillWith or getInput.
 */
package beltavia.kalkulation.dialoge;

import beltavia.kalkulation.dialoge.generated.BogenPapierGrammaturBearbeitenPanelGenerated;
import beltavia.system.IntTextField;
import beltavia.system.MsFrame;
import beltavia.system.MsInfoField;
import beltavia.system.ParameterHashtable;

public class BogenPapierGrammaturBearbeitenPanel extends BogenPapierGrammaturBearbeitenPanelGenerated {
	/**
	 * Created in initComponents with the label Grammatur; the grammatur info field from the
	 * generated base is a separate component.
	 */
	protected IntTextField grammGewicht ;
public BogenPapierGrammaturBearbeitenPanel() {
    super() ;
}


public BogenPapierGrammaturBearbeitenPanel(MsFrame parent) {
    this() ;
    this.parent = parent ;
       
    setInitialSize(396,180); 
    initComponents();
}


/**
 * Reads capitalised keys, which differ from the lowercase names listed in getFillDataDescription.
 */
public void fillWith(ParameterHashtable data) {  
    grammGewicht.setValue(data.getInteger("GrammGewicht"));  
    druckerschwernis.setValue(data.getInteger("Druckerschwernis")) ;
    falzerschwernis.setValue(data.getInteger("Falzerschwernis")) ;
    volumen.setValue(data.getFixedDecimal("Volumen")) ;
}


public String[] getFillDataDescription() {
    return (new String[] {"Integer","grammGewicht","Integer","druckerschwernis","Integer","falzerschwernis",
           "FixedDecimal","volumen"}) ;
}


/**
 * Writes the four values under lowercase keys, in the same order and with the same types as
 * getStoreDataDescription.
 */
public ParameterHashtable getInput() {
    ParameterHashtable data = new ParameterHashtable(getStoreDataDescription()) ;
    data.putInteger("grammGewicht",grammGewicht.getValue()) ;
    data.putInteger("druckerschwernis",druckerschwernis.getValue()) ;
    data.putInteger("falzerschwernis",falzerschwernis.getValue()) ;
    data.putFixedDecimal("volumen",volumen.getValue()) ;
    return (data) ;
}


public String[] getStoreDataDescription() {
    return (new String[]{"Integer","grammGewicht","Integer","druckerschwernis","Integer","falzerschwernis",
                "FixedDecimal","volumen"}) ;
}


/**
 * Each labelled field gets its own line through skipLine. grammatur is created as a bare info
 * field, not through a labelled helper.
 */
public void initComponents() {
	setLayout(null);   
    newBorder("");
	setColumnPixelWidth(new int[] {210,70,100,100,100,100});
    
    grammatur = new MsInfoField() ;
    grammGewicht = newIntegerField("Grammatur") ;
    skipLine() ;
    druckerschwernis =  newIntegerField("Druckerschwernis in %") ;
    skipLine() ;
    falzerschwernis = newIntegerField("Falzerschwernis in %") ;
    skipLine() ;
    volumen = newFixedDecimal("Volumen") ;
    fill() ;
}


/**
 * Shows the panel alone in a plain MsFrame.
 */
public static void main(String[] args) {
        
    MsFrame   frame = new MsFrame(); 
    BogenPapierGrammaturBearbeitenPanel panel = new BogenPapierGrammaturBearbeitenPanel(frame) ;
    System.out.println("Dummy: "+panel.toString());	
    frame.addPanel(panel);
    frame.start();
}
}
