/*
 * Article status, persisted as a symbol. It identifies its state by comparing its numeric id with
 * fixed values.
 */
package beltavia.verkauf.komponente;

import beltavia.system.MsObject;
import beltavia.system.MsSymbol;
import beltavia.system.MsSystem;
import beltavia.verkauf.komponente.generated.ArtikelStatusGenerated;

public class ArtikelStatus extends ArtikelStatusGenerated
{
/**
 * These are ids, not list indices, and each is one higher than the matching index constant in
 * ArtikelStati.
 */
protected int AKTIV = 1;
protected int ABGESCHLOßEN = 2;
protected int VORBEREITET = 3;
protected int BESTÄTIGT = 4;

public ArtikelStatus()
  { super();
  }

public ArtikelStatus(Integer id)
  { super(id);
  }

/**
 * Only this constructor stores the new status in the database.
 */
public ArtikelStatus(MsObject parent)
  { this();
    setParent(parent);
    MsSystem.getDatabase().addObject(this); // speichert Objekt in DB
  }

public String infoString(){return getString().get();} // überladen!

public MsObject getSqlParent(){return parent();}

public static void main(String args[])
  { MsSymbol dummy = new ArtikelStatus();
    System.out.println("Dummy: " + dummy.toString());
  }

/**
 * Returns true only when the id equals 2. A status with id 4, for example, is answered true only
 * by isBestätigt.
 */
public boolean isAbgeschlossen()
   {if(getIdAsInt()==ABGESCHLOßEN){return true;}else {return false;}}

public boolean isBestätigt()
   {if(getIdAsInt()==BESTÄTIGT){return true;}else {return false;}}

public boolean isVorbereitet()
   {if(getIdAsInt()==VORBEREITET){return true;}else {return false;}}

public boolean isStatusAktiv()
   {if(getIdAsInt()==AKTIV){return true;}else {return false;}}

void newMethod(){}

}
