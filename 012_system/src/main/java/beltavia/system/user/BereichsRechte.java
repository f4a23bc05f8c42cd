package beltavia.system.user;

public class BereichsRechte
{
}
