package beltavia.system;

public class SplashScreen
{
}
