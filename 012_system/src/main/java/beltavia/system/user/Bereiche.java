package beltavia.system.user;

public class Bereiche
{
}
