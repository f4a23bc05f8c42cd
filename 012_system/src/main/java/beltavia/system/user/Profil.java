package beltavia.system.user;

public class Profil
{
}
