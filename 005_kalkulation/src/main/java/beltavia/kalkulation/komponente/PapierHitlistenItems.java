/*
 * Keeps an ordered list of paper hit-list entries, each holding a paper colour, a position and a
 * fixed flag. queryAddPapier puts a paper at the front, either by moving its existing entry or by
 * creating a new one. It then drops the last non-fixed entry when the non-fixed count exceeds the
 * parent hit list's maximum, and renumbers every position and writes it to the database. moveUp
 * and moveDown find a neighbour by position value, swap the two positions and write both. Lookups
 * by position rely on the values being distinct, which initPositions restores.
 */
package beltavia.kalkulation.komponente;

import beltavia.kalkulation.komponente.generated.PapierHitlistenItemsGenerated;
import beltavia.system.MsObject;
import beltavia.system.MsSystem;
import beltavia.system.NamedObjectIds;

/**
 * The PapierHitlistenItems are a collection of PapierHitlistenItem.
 */
public class PapierHitlistenItems extends PapierHitlistenItemsGenerated
{
    //--- constructors ...

    public PapierHitlistenItems()
    {
        super();
    }

    public PapierHitlistenItems(Integer id)
    {
        this();
        setId(id);
    }

    public PapierHitlistenItems(MsObject parent)
    {
        super();
        setParent(parent);
    }

    static public void main (String[] args)
    {
        MsObject dummy ;

        dummy = new PapierHitlistenItems();

        System.out.println("Dummy: " + dummy.toString());
    }

    public String infoString()
    {
        String value ;

        value = super.infoString();
        return(value);
    }

    public NamedObjectIds asTableIds()
    {
        // The list is sorted before the ids are built, so the ids come out in sorted order.
        sort();
        return(super.asTableIds());
    }

    public boolean containsPapier(AbstractPapierFarbe papier)
    {
        int i ;

        for (i=0; i<size(); i++)
        {
            // Entries without a paper colour are skipped, and equals decides the match.
            if ( (get(i).getPapierFarbe() != null)
                 && (get(i).getPapierFarbe().equals(papier)))
            {
                return(true);
            }
        }

        return(false);
    }

    public PapierHitlistenItem getItemWithPosition(int position)
    {
        int i ;

        for (i=0; i<size(); i++)
        {
            // Returns the first entry with that position, or null when none has it, so with
            // duplicate positions the later entries are never found.
            if ( get(i).getPosition().get() == position )
            {
                return(get(i));
            }
        }

        return(null);
    }

    public PapierFarben getPapiere()
    {
        PapierFarben papiere ;
        int i ;

        // The new collection is owned by this list, and entries without a colour add nothing.
        papiere = new PapierFarben(this);
        for (i=0; i<size(); i++)
        {
            if (get(i).getPapierFarbe() != null)
            {
               papiere.add(get(i).getPapierFarbe());
            }
        }

        return(papiere);
    }

    public PapierHitliste getPapierHitliste()
    {
        // The parent is loaded from the database before the cast, and a parent of another type
        // throws ClassCastException.
        Kalkulation.getKalkulation().getDatabase().queryLoadObject(parent());

        return( (PapierHitliste) parent());
    }

    /**
     * Counts the items in the list that are not fixed.
     */
    public int getVariableItems()
    {
        int anz, i ;

        anz = 0;
        for (i=0; i<size(); i++)
        {
            // Fixed entries are not counted, so they never push the list over its maximum in
            // queryAddPapier.
            if ( ! get(i).getQueryFix().get())
            {
                anz++;
            }
        }

        return(anz);
    }

    /**
     * initialize the positions in the list. This method will be
     * used, if there are two entrys with an identical value in
     * position field.
     */
    public void initPositions()
    {
        int i, position ;

        for (i=0; i<size(); i++)
        {
            // Numbering starts at 1, so three entries get 1, 2 and 3. Each entry is written with
            // its own database update.
            position = i + 1;
            get(i).setPosition(position);
            get(i).updateDatabase();
        }
    }

    public void moveDown(PapierHitlistenItem item)
    {
        int position, otherPosition, index ;
        PapierHitlistenItem otherItem ;


        /* it's the last ? do nothing */
        index = indexOf(item);
        // The end test uses the list index, but the neighbour is found by position value: an item
        // at position 2 swaps with the item at position 3.
        if (index == size() - 1)
        {
            return;
        }

        position = item.getPosition().get();
        otherPosition = position + 1;
        otherItem = getItemWithPosition(otherPosition);
        // Only the two positions are swapped and written, and the list re-sorted in memory.
        if (otherItem != null)
        {
            otherItem.setPosition(position);
            item.setPosition(otherPosition) ;
            otherItem.updateDatabase();
            item.updateDatabase();
            sortWithoutDatabase();
        }
    }

    public void moveUp(PapierHitlistenItem item)
    {
        int position, otherPosition, index ;
        PapierHitlistenItem otherItem ;


        /* it's the first ? do nothing */
        index = indexOf(item);
        if (index == 0)
        {
            return;
        }

        position = item.getPosition().get();
        // An item at position 3 swaps with the item at position 2, and a missing neighbour leaves
        // both untouched.
        otherPosition = position - 1;
        otherItem = getItemWithPosition(otherPosition);
        // Mirrors moveDown: positions are swapped, written and re-sorted, and a missing
        // neighbour leaves the list unchanged.
        if (otherItem != null)
        {
            otherItem.setPosition(position);
            item.setPosition(otherPosition) ;
            otherItem.updateDatabase();
            item.updateDatabase();
            sortWithoutDatabase();
        }
    }

    public void queryAddPapier(AbstractPapierFarbe farbe)
    {
        PapierHitlistenItem item ;

        try
        {
            /* if the entry exists, reinsert it at top of the list */
            if (containsPapier(farbe))
            {
                // An existing entry is taken out and reinserted at index 0 rather than duplicated.
                // A new entry shares this list's parent.
                item = getItem(farbe);
                remove(item);
                insertObject(0, item);
            }
            else
            {
                insertObject(0,new PapierHitlistenItem(parent(), farbe));
            }

            /* if we have to many items, remove it at the end of the list */
            if (getVariableItems() > getPapierHitliste().getMaxItems().get())
            {
                removeAnItem();
            }

            // Renumbering comes after the insert and the removal, so the front entry ends at
            // position 1.
            initPositions();
        }
        catch (Exception e)
        {
            // Any exception is printed and swallowed, and the list may keep the changes made
            // before it.
            MsSystem.printStackTrace(e,"queryAddPapier");
        }
    }

    public void removeAnItem()
    {
        int i ;

        // Scans backwards and removes only the last non-fixed entry, from both list and database.
        // If every entry is fixed, nothing is removed.
        for (i=size()-1; i>=0; i--)
        {
            if ( ! get(i).getQueryFix().get())
            {
                removeAlsoFromDatabase(i);
                break;
            }
        }
    }

    public void queryInitPositions()
    {
        if (size() <= 1)
        {
            return;
        }

        // Only the first two entries are compared, and equal positions there trigger a full
        // renumbering.
        if (get(0).getPosition().equals(get(1).getPosition()))
        {
            initPositions();
        }
    }

    public PapierHitlistenItem getItem(AbstractPapierFarbe farbe)
    {
        int i ;

        for (i=0; i<size(); i++)
        {
            if ( (get(i).getPapierFarbe() != null)
                 && (get(i).getPapierFarbe().equals(farbe)))
            {
               return(get(i));
            }
        }

        return(null);
    }
}
