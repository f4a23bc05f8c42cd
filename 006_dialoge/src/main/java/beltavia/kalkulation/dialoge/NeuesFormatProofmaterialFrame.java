package beltavia.kalkulation.dialoge;

public class NeuesFormatProofmaterialFrame extends NeuesFormatFrame{
   public NeuesFormatProofmaterialFrame(){
	  super();
   }
   /* setTitle: Set the title if you want something different from 
      the default title (set in MsFrame.setTitle())
   */
   public void setTitle(){
      // This replaces the title set in NeuesFormatFrame; only the text differs from the base
      // class.
      title = "Neues Format: Proofmaterial";
   }
}
