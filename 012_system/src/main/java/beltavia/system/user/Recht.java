package beltavia.system.user;

public class Recht
{
}
