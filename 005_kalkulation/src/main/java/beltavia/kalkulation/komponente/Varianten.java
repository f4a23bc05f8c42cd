/*
 * Holds a set of variants on top of a generated base class and adds one operation that gathers the
 * components of every variant's calculation into a single new collection.
 */
package beltavia.kalkulation.komponente;

import beltavia.kalkulation.komponente.generated.VariantenGenerated;
import beltavia.system.MsObject;

public class Varianten extends VariantenGenerated
{


    public Varianten ()
    {
    }


    public Varianten (Integer id)
    {

        super (id);
    }


    public Varianten (MsObject parent)
    {
        super (parent);
    }


    //--- main -------------------------------------------------------------


    public static void main (String[] args)
    {
        MsObject dummy = new Varianten();
        System.out.println("Dummy: " + dummy.toString());
    }


    //--- infoString -------------------------------------------------------


    public String infoString ()
    {
        return super.infoString();
    }


    //###########################################################################
    //
    // toolParts
    //
    //###########################################################################



    //***************************************************************************
    //
    // getAlleKomponenten - sammelt die Komponenten aller Varianten
    //
    //***************************************************************************


    public Komponenten getAlleKomponenten ()
    {
        // A fresh collection is filled here, so the caller gets a separate result; with no
        // variants it stays empty.
        Komponenten result = new Komponenten();

        for (int i=0;i<this.size();i++)
        {
            // Each variant contributes the components of its own calculation, taken one variant at
            // a time in index order.
            result.addAll(this.get(i).getKalkulation().getKomponenten());
        }

        return result;
    }



}// end of class
