package beltavia.kalkulation.dialoge;

import beltavia.system.MsFrame;

public class AplLeistungen2Panel extends AbstractAplLeistungenPanel {
    public AplLeistungen2Panel ()
    {
    }
    /**
     * constructor which sets the parent-frame and initializes the components and the
     * layout.
     * @param parent the parent-frame of the panel.
     */
    public AplLeistungen2Panel (MsFrame parent) {
       super(parent);
    }

	public AplLeistungen2Panel(MsFrame parent,boolean erzeugeAlternativenErmittlungsbuttons){
        super(parent,erzeugeAlternativenErmittlungsbuttons);
	}

	/**
	 * Second set of work steps; only this key and the name set it apart from the other Leistungen
	 * panels.
	 */
	public String avgsString(){
		return "arbeitsvorgaenge2";
	}



	/**
	 * Label of this page; it must stay distinct from the other Leistungen pages.
	 */
	public String getName() {
		return "Leistungen2";
	}
}
