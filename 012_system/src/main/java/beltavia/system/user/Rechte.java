package beltavia.system.user;

public class Rechte
{
}
