package beltavia.kalkulation.dialoge;

import beltavia.system.MsFrame;

public class AplLeistungen3Panel extends AbstractAplLeistungenPanel {
    public AplLeistungen3Panel ()
    {
    }
    /**
     * constructor which sets the parent-frame and initializes the components and the
     * layout.
     * @param parent the parent-frame of the panel.
     */
    public AplLeistungen3Panel (MsFrame parent) {
       super(parent);
	}

	public AplLeistungen3Panel(MsFrame parent,boolean erzeugeAlternativenErmittlungsbuttons){
        super(parent,erzeugeAlternativenErmittlungsbuttons);
	}

	/**
	 * Third set of work steps, stored under its own key.
	 */
	public String avgsString(){
		return "arbeitsvorgaenge3";
	}


	/**
	 * Label of this page; it must stay distinct from the other Leistungen pages.
	 */
	public String getName() {
		return "Leistungen3";
	}
}
