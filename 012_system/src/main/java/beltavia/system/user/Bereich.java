package beltavia.system.user;

public class Bereich
{
}
