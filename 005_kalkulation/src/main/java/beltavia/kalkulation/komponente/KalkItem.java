/*
 * Plain calculation item that adds itself to the current calculation's database when built with a
 * parent. Its SQL parent is its parent, and its info string is the inherited one.
 */
package beltavia.kalkulation.komponente;

import beltavia.kalkulation.komponente.generated.KalkItemGenerated;
import beltavia.system.MsObject;

public class KalkItem extends KalkItemGenerated
{
public KalkItem()
{ super();
}

public KalkItem(Integer i)
{ super(i);
}

public KalkItem(MsObject o)
{ super(o);
   Kalkulation.getKalkulation().getDatabase().addObject(this);
}
  
public static void main( String [] args )
{ KalkItem dummy = new KalkItem();
   System.out.println("Dummy: " + dummy.toString());
}

public MsObject getSqlParent()
{ return parent(); }

public String infoString()
{ return  super.infoString();
}

}
