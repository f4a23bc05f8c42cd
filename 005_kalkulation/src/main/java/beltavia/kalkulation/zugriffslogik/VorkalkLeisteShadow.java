/*
 * Dialog shadow for the top-level precalculation bar. It lists its actions and the dialog names of
 * its sections. addChildShadowsTo creates one shadow per section and registers each with the
 * collection returned by getShadows, giving all of them this shadow's reference object.
 */
package beltavia.kalkulation.zugriffslogik;

import beltavia.system.DialogShadow;
import beltavia.system.DialogShadows;
import beltavia.system.MsObject;

public class VorkalkLeisteShadow extends DialogShadow 
{

	public VorkalkLeisteShadow() 
    {
        super();        
    }
    
	public VorkalkLeisteShadow(MsObject bezugsObj, String dialogName) 
    {
        super(bezugsObj, dialogName);
    }
    
    /**
     * Fourteen dialog names are added: eleven section bars plus the three shared dialogs that
     * several section shadows also list.
     */
    public void initButtonNames()
    {
        super.actionNames.add("neu");
        super.actionNames.add("anwenden");
        super.actionNames.add("beenden");

        super.dialogNames.add("VorkalkLeisteProdukt");
        super.dialogNames.add("VorkalkLeisteFarben");
        super.dialogNames.add("VorkalkLeisteFalzbogen");
        super.dialogNames.add("VorkalkLeisteMaschinenbogen");
        super.dialogNames.add("VorkalkLeisteRohbogen");
        super.dialogNames.add("VorkalkLeisteVorstufe");
        super.dialogNames.add("VorkalkLeistePlattenkopie");
        super.dialogNames.add("VorkalkLeisteDruckarbeiten");
        super.dialogNames.add("VorkalkLeisteWeiterverarbeitung");
        super.dialogNames.add("VorkalkLeisteBubi");
        super.dialogNames.add("VorkalkLeisteVersand");
        super.dialogNames.add("VorkalkFremdarbeitenBereich");
        super.dialogNames.add("Falzbogenfarbeingabe");
        super.dialogNames.add("Maschinenbogenfarbeingabe");
    }

	/**
	 * Registers twelve child shadows in a fixed order, each built with its no-argument
	 * constructor. Because the children are created without a reference object, addShadow is where
	 * each one receives this shadow and bezugsObjekt. Calling this before bezugsObjekt is set
	 * would hand them whatever it holds at that moment.
	 */
	public void addChildShadowsTo(DialogShadows shadows) 
    {
	    this.getShadows().addShadow(new VorkalkLeisteProduktShadow(), this, bezugsObjekt);
	    this.getShadows().addShadow(new VorkalkLeisteFarbenShadow(), this, bezugsObjekt);
	    this.getShadows().addShadow(new VorkalkLeisteFalzbogenShadow(), this, bezugsObjekt);
	    this.getShadows().addShadow(new VorkalkLeisteMaschinenbogenShadow(), this, bezugsObjekt);
	    this.getShadows().addShadow(new VorkalkLeisteRohbogenShadow(), this, bezugsObjekt);
	    this.getShadows().addShadow(new VorkalkLeistePapierbahnenShadow(), this, bezugsObjekt);
	    this.getShadows().addShadow(new VorkalkLeisteDruckarbeitenShadow(), this, bezugsObjekt);
	    this.getShadows().addShadow(new VorkalkLeisteVorstufeShadow(), this, bezugsObjekt);
	    this.getShadows().addShadow(new VorkalkLeistePlattenkopieShadow(), this, bezugsObjekt);
	    this.getShadows().addShadow(new VorkalkLeisteWeiterverarbeitungShadow(), this, bezugsObjekt);
	    this.getShadows().addShadow(new VorkalkLeisteBuBiShadow(), this, bezugsObjekt);
	    this.getShadows().addShadow(new VorkalkLeisteVersandShadow(), this, bezugsObjekt);
	}

}
