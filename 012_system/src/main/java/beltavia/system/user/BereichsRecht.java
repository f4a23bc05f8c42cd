package beltavia.system.user;

public class BereichsRecht
{
}
