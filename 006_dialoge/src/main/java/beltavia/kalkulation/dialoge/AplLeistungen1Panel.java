package beltavia.kalkulation.dialoge;

import beltavia.system.MsFrame;

public class AplLeistungen1Panel extends AbstractAplLeistungenPanel {
    public AplLeistungen1Panel ()
    {
    }
    /**
     * constructor which sets the parent-frame and initializes the components and the
     * layout.
     * @param parent the parent-frame of the panel.
     */
    public AplLeistungen1Panel (MsFrame parent) {
       super(parent);
    }

	public AplLeistungen1Panel(MsFrame parent,boolean erzeugeAlternativenErmittlungsbuttons){
        super(parent,erzeugeAlternativenErmittlungsbuttons);
	}

	/**
	 * The key under which this panel reads and writes its work steps; each Leistungen panel uses
	 * its own number.
	 */
	public String avgsString(){
		return "arbeitsvorgaenge1";
	}


	/**
	 * Also serves as the label of this page; it must stay distinct from Leistungen2 and
	 * Leistungen3.
	 */
	public String getName() {
		return "Leistungen1";
	}
	public static void main (String[] args){
	    MsFrame f=new MsFrame();
	    AplLeistungen1Panel dummy=new AplLeistungen1Panel(f);
	    System.out.println("Dummy: "+dummy.toString());
	    f.addPanel(dummy);
	    f.start();
	}
}
