package beltavia.system.user;

public class StammdatenClient
{
}
