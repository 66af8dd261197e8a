// Stand-in for Lottie's LottieComposition under its lost name (plain).
package lb

class a_2
