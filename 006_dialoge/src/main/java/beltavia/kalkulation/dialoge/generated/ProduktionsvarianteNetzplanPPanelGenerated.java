/*
 * Panel that shows a production variant's network plan as text in one info area. The frame
 * constructor sets the parent and size and then calls initComponents, which creates the area and
 * calls fill. fillWith sets the text from "GrobNetzplanDerVariante", and getInput returns it under
 * the lower-case name used in both descriptions.
 */
package beltavia.kalkulation.dialoge.generated;

import beltavia.system.MsFrame;
import beltavia.system.MsInfoArea;
import beltavia.system.MsPanel;
import beltavia.system.ParameterHashtable;

public class ProduktionsvarianteNetzplanPPanelGenerated extends MsPanel {

    protected MsInfoArea grobNetzplanDerVariante;

    public ProduktionsvarianteNetzplanPPanelGenerated() {
	super();
    }
    
    /**
     * Konstruktor mit MsFrame als Argument
     */
    
    public ProduktionsvarianteNetzplanPPanelGenerated(MsFrame frame) {
	this();
	this.parent = frame;
	this.setInitialSize(396,240);
	this.initComponents();
    } 

    public static void main(String[] args) {
	MsFrame frame = new MsFrame();

	ProduktionsvarianteNetzplanPPanelGenerated panel = new ProduktionsvarianteNetzplanPPanelGenerated(frame);
	System.out.println("Dummy: " + panel.toString());
	frame.addPanel(panel);
	frame.start();
    }

    public void initComponents() {

	this.setLayout(null); // no layout manager

	this.newBorder("");
	this.setColumnPixelWidth(new int[]{100,150,100,100,100,100});
	
	grobNetzplanDerVariante = newInfoArea("Netzplan",30);

	this.fill();
    }

    /**
     * A single String pair appears in both the fill and the store description, so loading and
     * saving cover the same one value.
     */
    public String[] getFillDataDescription(){
	String[] fillDataDescription = new String[]{ 
        "String","grobNetzplanDerVariante"
	};

	return fillDataDescription;
    }
    public String[] getStoreDataDescription(){
	String[] storeDataDescription = new String[]{
		"String","grobNetzplanDerVariante"	
	};	
	return storeDataDescription;
    }
    public void fillWith(ParameterHashtable data) {
	grobNetzplanDerVariante.setValue(data.getString("GrobNetzplanDerVariante"));
    }
    
    /**
     * The store description has one pair, and exactly that one value is put.
     */
    public ParameterHashtable getInput() {
	ParameterHashtable storeData = new ParameterHashtable(this.getStoreDataDescription());
	
	storeData.putString("grobNetzplanDerVariante",grobNetzplanDerVariante.getValue());
	
	return storeData;
    }

}
