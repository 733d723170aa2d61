jar(bela, kakas).
jar(bela, sorozo).
jar(jozsi, kakas).
jar(mari, bormester).
