/*
 * Provision process object built on its generated base. Only the parent-taking constructor
 * registers the new instance with the system database. Its SQL parent is its ordinary parent.
 */
package beltavia.provision.komponente;

import beltavia.provision.komponente.generated.ProvisionVorgue4ngeGenerated;
import beltavia.system.MsObject;
import beltavia.system.MsSystem;

public class ProvisionVorgue4nge extends ProvisionVorgue4ngeGenerated
{

    public ProvisionVorgue4nge()
    {
        super();
    }

    public ProvisionVorgue4nge(Integer id)
    {
        super(id);
    }

    public ProvisionVorgue4nge(MsObject parent)
    {
        super(parent);
        // Registration happens only in this constructor; instances made with the no-argument or id
        // constructor are not added to the database.
        MsSystem.getDatabase().addObject(this);

    }

    /**
     * getSqlParent
     * 
     * @return MsObject
     */
    public MsObject getSqlParent()
    {
        // Returns the ordinary parent, so SQL parent and object-tree parent are the same object.
        return this.parent();
    }

    public static void main(String[] args)
    {
        MsObject object = new ProvisionVorgue4nge();

        System.out.println("Dummy: " + object.toString());
    }

    /**
     * infoString
     * 
     * @return String
     */
    public String infoString()
    {
        return super.infoString();
    }

}
