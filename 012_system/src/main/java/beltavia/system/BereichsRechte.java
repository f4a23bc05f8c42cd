package beltavia.system;

public class BereichsRechte
{
}
