/*
 * Collection of Land entries with a case-insensitive lookup by name that falls back to the first
 * entry when no name matches; the rest is constructor pass-through plus a small main that prints a
 * new instance.
 */
package beltavia.teamwork.komponente;

import beltavia.system.MsObject;
import beltavia.teamwork.komponente.generated.Lue4nderGenerated;

public class Lue4nder extends Lue4nderGenerated
{
public Lue4nder()
    {
        super();
    }
public Lue4nder( Integer aIdAsInt )
    {
        super( aIdAsInt );
    }
public Lue4nder( MsObject aObject )
    {
        super( aObject );
    }
public static void main( String[] argv )
    {
        MsObject id = new Lue4nder();

        System.out.println( "Dummy: " + id.toString() );
    }
    public String infoString()
    {
        return super.infoString();
    }
void newMethod()
    {
        return;
    }
    public Land searchForImport(String theName)
    {
        // liefert einen Eintrag, der der Bedingung entspricht oder den ersten Eintrag

        for ( int index = 0;  index < size();  index++ )
        {
            // Linear scan by index, so with duplicate names the lowest index wins; an empty
            // collection skips the loop and leaves the result to first().
            if ( get( index ).getName().get().equalsIgnoreCase( theName ) )
            {
                return get( index );
            }
        }

        return first();
    }
}
