-- A game's main Lua file for the start command: it calls each googleCall function that the game has
-- and prints what the callbacks receive.
print("googleCall functions:")
for name in pairs(googleCall) do print("  " .. name) end

if googleCall.adsInit then googleCall.adsInit() end
if googleCall.ads then
  googleCall.ads("banner", true)
  googleCall.ads("banner", false)
  googleCall.ads("cache")
  googleCall.ads("smartwall")
  googleCall.ads("banner360")
end
if googleCall.pollfishInit then googleCall.pollfishInit("example-pollfish-api-key") end
if googleCall.pollfishDisplay then googleCall.pollfishDisplay() end
if googleCall.showADCV4VC then googleCall.showADCV4VC() end
if googleCall.showTJOfferWall then googleCall.showTJOfferWall() end
if googleCall.startBatch then
  googleCall.startBatch(function(reference, removeAds, coins, diamonds)
    print("startBatch callback:", reference, removeAds, coins, diamonds)
  end, "example-batch-api-key")
end
if googleCall.redeemCodeBatch then
  googleCall.redeemCodeBatch(function(error, reference, removeAds, coins, diamonds)
    print("redeemCodeBatch callback:", error, reference, removeAds, coins, diamonds)
  end, "EXAMPLECODE")
end
